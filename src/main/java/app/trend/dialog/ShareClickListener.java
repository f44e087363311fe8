/*
 * Click handler that shares a local file through the system chooser, or shows a toast when the
 * file does not exist.
 */
package app.trend.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talnenia.tiktok.video.R;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final String path;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        File file = new File(path);
        if (file.exists()) {
            sendIntent.setType("video/*");
            // FileProvider needs the authority declared for the app's provider. The read grant
            // lets the chosen app open the content URI.
            sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,"com.talnenia.tiktok.video.provider", file));
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_video));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
            context.startActivity(Intent.createChooser(sendIntent, "Share File"));
        } else {
            Toast.makeText(context,"File not found",Toast.LENGTH_SHORT).show();
        }
    }

    public ShareClickListener(String path, Context context) {
        this.path = path;
        this.context = context;
    }
}

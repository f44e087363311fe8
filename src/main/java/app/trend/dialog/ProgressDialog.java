/*
 * Download progress dialog whose bar and caption change through setProgress. cancel is overridden
 * to do nothing, so the back key and outside touches do not close it.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnenia.tiktok.video.R;

public class ProgressDialog extends AlertDialog {

    public TextView textView;
    public ProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.progress_view, null);
        textView = view.findViewById(R.id.tv_text_downloading);
        progressBar = view.findViewById(R.id.view_progress_preview_download);
        progressBar.setVisibility(View.VISIBLE);
        setView(view);

    }

    /**
     * Expects a percentage. Example: 42 sets the bar and shows Progress 42%, while 0 or less shows
     * the downloading string.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        if (progress > 0) {
            textView.setText("Progress " + progress + "%");
        } else {
            textView.setText(R.string.downloading);
        }
    }

    @Override
    public void cancel() {

    }
}

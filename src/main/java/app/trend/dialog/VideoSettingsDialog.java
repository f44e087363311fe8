/*
 * Action menu for a downloaded file: open the author profile, share, delete or cancel. isVideo
 * chooses the delete label and whether share targets the local video path or the local audio path.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.TT_VideoModel;

public class VideoSettingsDialog extends AlertDialog {

    public VideoSettingsDialog(Context context, TT_VideoModel model, final boolean isVideo) {
        super(context);
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_settings_video_file, null);
        String filePath = model.realmGet$local_url_video();
        String audioLink = model.realmGet$music_link_local();

        TextView deleteView = view.findViewById(R.id.tv_delete_audio);

        deleteView.setText(R.string.delete_audio);
        if (isVideo)
            deleteView.setText(R.string.delete_video);

        view.findViewById(R.id.tv_open_author).setOnClickListener(new AuthorClickListener(this, model, context));
        // Example: with isVideo true the shared file is local_url_video; with false it is
        // music_link_local.
        view.findViewById(R.id.tv_share_with_friends).setOnClickListener(new ShareClickListener(isVideo ? filePath : audioLink, context));
        // Both paths are passed, and DeleteVideoTransaction picks the file to remove by isVideo.
        view.findViewById(R.id.tv_delete_audio).setOnClickListener(new DeleteClickListener(this, model, isVideo, audioLink, filePath));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        setView(view);
    }
}

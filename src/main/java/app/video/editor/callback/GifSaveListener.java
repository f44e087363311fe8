/*
 * Starts a GIF conversion after the user names the output in the save dialog. It picks a cache
 * file for the GIF, resolves the source video path, shows a new loading dialog and runs
 * GifConvertTask on a new thread. GifConvertTask and GifFFmpegCallback later read the activity
 * fields set here, so these fields must be set before the thread starts.
 */
package app.video.editor.callback;

import app.prefs.MediaUtils;
import app.trend.dialog.ProgressDialog;

import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogSaveFileAfterEdit;
import com.talnenia.tiktok.video.ui.editor_video.GifActivity;

import java.io.IOException;

public class GifSaveListener implements DialogSaveFileAfterEdit.SaveListener {
    public final GifActivity activity;

    public GifSaveListener(GifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSave(String name) {
        if (activity.saveDialog != null && activity.saveDialog.isShowing())
            activity.saveDialog.dismiss();
        activity.gifFile = MediaUtils.getCacheFile(name, ".gif");
        activity.gifPath = MediaUtils.getPathFromUri(activity.videoUri);
        String path = activity.gifFile.getAbsolutePath();

        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.show();

        if (!activity.gifFile.exists()) {
            try {
                activity.gifFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Thread thread = new Thread(new GifConvertTask(this));
        thread.start();
    }

    @Override
    public void cancel() {
        activity.onBackPressed();
    }
}

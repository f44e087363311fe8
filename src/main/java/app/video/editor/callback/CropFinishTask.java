/*
 * UI-thread step that ends a crop run: it closes the progress dialog, resumes playback, stores the
 * output path for sharing, shows the action bar and saves the output to the gallery.
 */
package app.video.editor.callback;

import android.view.View;

import app.prefs.MediaUtils;

import com.talnenia.tiktok.video.ui.editor_video.CropActivity;

public final class CropFinishTask implements Runnable {
    public final CropActivity activity;
    public final String path;
    public CropFinishTask(CropActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
    public final void run() {
        activity.progressDialog.dismiss();
        activity.mVideoView.startPlayback();
        activity.shareUrl = path;
        activity.rl_action.setVisibility(View.VISIBLE);
        MediaUtils.saveToGallery(path);
    }
}

/*
 * Finishes a trim on the UI thread. It saves the output to the gallery, closes the progress
 * dialog, reloads the player with the output, sets the output path as share text and resumes
 * playback.
 */
package app.video.editor.callback;

import android.net.Uri;
import android.view.View;

import app.prefs.MediaUtils;

public final class ProgressCompleteTask implements Runnable {
    public final ProgressFFmpegCallback callback;

    public ProgressCompleteTask(ProgressFFmpegCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        Uri destUri = callback.activity.videoUri;
        String path = destUri.getPath();
        MediaUtils.saveToGallery(callback.activity.destination);

        if (callback.activity.progressDialog != null && callback.activity.progressDialog.isShowing())
            callback.activity.progressDialog.dismiss();
        e.h.a.d_2.Z();
        // The reload is queued on the video view, so it runs after this task returns, which is
        // later than startPlayback below.
        callback.activity.mVideoView.post(new ProgressVideoResetTask(callback.activity));

        callback.activity.shareText = callback.activity.destination;
        callback.activity.rl_action.setVisibility(View.VISIBLE);
        callback.activity.mVideoView.startPlayback();
    }
}

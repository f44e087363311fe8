/*
 * Makes the video layout visible, then queues two steps: loading the path through the video view's
 * message queue, and finishing the crop with CropFinishTask on the UI thread.
 */
package app.video.editor.callback;

import android.view.View;

import com.talnenia.tiktok.video.ui.editor_video.CropActivity;

public final class CropVideoLoadTask implements Runnable {
    public final CropActivity activity;
    public final String path;

    public CropVideoLoadTask(CropActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        activity.video_layout.setVisibility(View.VISIBLE);
        activity.mVideoView.post(new CropSetVideoPathTask(activity, path));
        activity.runOnUiThread(new CropFinishTask(activity, path));
    }
}

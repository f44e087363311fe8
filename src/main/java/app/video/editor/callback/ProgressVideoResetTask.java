/*
 * Points the activity's video view at the trimmed output file and gives it focus, so the player
 * shows the result instead of the source.
 */
package app.video.editor.callback;

import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;

public class ProgressVideoResetTask implements Runnable {
    public final ProgressBarActivity activity;

    public ProgressVideoResetTask(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mVideoView.setVideoPath(activity.destination);
        activity.mVideoView.requestFocus();
    }
}

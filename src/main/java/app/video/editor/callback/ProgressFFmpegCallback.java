/*
 * Receives ffmpeg events for a trim and passes each one to the UI thread as a task that acts on
 * ProgressBarActivity; onStart does nothing. On an error only the message is passed on, and
 * ProgressErrorTask shows it in a long toast.
 */
package app.video.editor.callback;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;

public class ProgressFFmpegCallback implements IFFmpegCallBack {
    public final ProgressBarActivity activity;

    public ProgressFFmpegCallback(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long pts) {
        activity.runOnUiThread(new ProgressUpdateTask(this, progress));
    }

    @Override
    public void onCancel() {
        activity.runOnUiThread(new ProgressCancelTask(this));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.runOnUiThread(new ProgressErrorTask(this, errorMsg));
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new ProgressCompleteTask(this));
    }
}

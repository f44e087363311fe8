/*
 * Receives ffmpeg events for a GIF conversion and passes each one to the UI thread as a task that
 * updates GifActivity; onStart does nothing. Progress, cancel, error and completion each map to
 * one Gif task, and that task reaches the activity through this callback's field.
 */
package app.video.editor.callback;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.talnenia.tiktok.video.ui.editor_video.GifActivity;

public class GifFFmpegCallback implements IFFmpegCallBack {

    public final GifActivity activity;

    public GifFFmpegCallback(GifActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long pts) {
        activity.runOnUiThread(new GifProgressTask(this, progress));
    }

    @Override
    public void onCancel() {
        activity.runOnUiThread(new GifCancelTask(this));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.runOnUiThread(new GifErrorTask(this, errorCode, errorMsg));
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new GifCompleteTask(this));
    }
}

/*
 * Copies one GIF conversion progress value into the loading dialog. A value that arrives before
 * the dialog exists or after it closes is ignored.
 */
package app.video.editor.callback;

public final class GifProgressTask implements Runnable {
    public final GifFFmpegCallback callback;
    public final int progress;

    public GifProgressTask(GifFFmpegCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    public final void run() {
        if (callback.activity.loadingDialog != null && callback.activity.loadingDialog.isShowing())
            callback.activity.loadingDialog.setProgress(progress);
    }
}

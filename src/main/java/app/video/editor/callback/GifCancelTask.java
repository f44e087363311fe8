/*
 * Handles a cancelled GIF conversion on the UI thread by closing the loading dialog, but only if
 * it exists and is showing.
 */
package app.video.editor.callback;

public final class GifCancelTask implements Runnable {
    public final GifFFmpegCallback callback;

    public GifCancelTask(GifFFmpegCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        if (callback.activity.loadingDialog != null && callback.activity.loadingDialog.isShowing())
            callback.activity.loadingDialog.dismiss();
    }
}

package app.video.editor.callback;

/**
 * Runnable that closes the trim progress dialog on failure; the error message is kept but not used
 * here.
 */
public final class ProgressErrorTask implements Runnable {
    public final ProgressFFmpegCallback callback;
    public final String errorMessage;

    public ProgressErrorTask(ProgressFFmpegCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    public final void run() {
        if (callback.activity.progressDialog != null && callback.activity.progressDialog.isShowing())
            callback.activity.progressDialog.dismiss();
    }
}

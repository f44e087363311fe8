/*
 * Copies one trim progress value into the progress dialog. The value is ignored when the dialog is
 * missing or already closed, for example after a cancel or an error.
 */
package app.video.editor.callback;

public final class ProgressUpdateTask implements Runnable {
    public final ProgressFFmpegCallback callback;
    public final int progress;

    public ProgressUpdateTask(ProgressFFmpegCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    public final void run() {
        if (callback.activity.progressDialog != null && callback.activity.progressDialog.isShowing())
            callback.activity.progressDialog.setProgress(progress);
    }
}

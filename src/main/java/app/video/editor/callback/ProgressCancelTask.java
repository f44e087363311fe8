/*
 * Handles a cancelled trim on the UI thread by closing the progress dialog, if it exists and is
 * showing.
 */
package app.video.editor.callback;

public final class ProgressCancelTask implements Runnable {
    public final ProgressFFmpegCallback callback;

    public ProgressCancelTask(ProgressFFmpegCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        if (callback.activity.progressDialog != null && callback.activity.progressDialog.isShowing())
            callback.activity.progressDialog.dismiss();
    }
}

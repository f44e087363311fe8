package app.video.editor.callback;

import android.widget.Toast;

/**
 * Runnable that closes the trim progress dialog on failure and shows the error message.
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
        Toast.makeText(callback.activity, errorMessage, Toast.LENGTH_LONG).show();
    }
}

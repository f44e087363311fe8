/*
 * Reports a failed GIF conversion on the UI thread. It closes the loading dialog if it is showing,
 * then shows a one-button message dialog.
 */
package app.video.editor.callback;

import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogShowMessageOneButton;

public final class GifErrorTask implements Runnable {
    public final GifFFmpegCallback callback;
    public final int errorCode;
    public final String errorMessage;

    public GifErrorTask(GifFFmpegCallback callback, int errorCode, String errorMessage) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final void run() {
        if (callback.activity.loadingDialog != null && callback.activity.loadingDialog.isShowing())
            callback.activity.loadingDialog.dismiss();
        String description = "Bad converted process \nTry later";
        // The dialog is stored in the activity's messageDialog field, replacing any earlier one.
        // Its button goes to GifErrorDialogListener, which calls onBackPressed.
        callback.activity.messageDialog = new DialogShowMessageOneButton(callback.activity,
                "Bad process",
                description,
                "Ok",
                new GifErrorDialogListener(callback));
        callback.activity.messageDialog.show();
    }
}

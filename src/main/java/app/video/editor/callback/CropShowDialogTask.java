/*
 * Shows the crop progress dialog. It creates the dialog on first use and reuses that instance on
 * later runs, so other tasks reach the same dialog through the activity field.
 */
package app.video.editor.callback;

import app.trend.dialog.ProgressDialog;

import com.talnenia.tiktok.video.ui.editor_video.CropActivity;

public final class CropShowDialogTask implements Runnable {
    public final CropActivity activity;
    public CropShowDialogTask(CropActivity activity) {
        this.activity = activity;
    }
    public final void run() {
        if(activity.progressDialog == null)
            activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();
    }
}

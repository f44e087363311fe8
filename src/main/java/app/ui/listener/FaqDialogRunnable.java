/*
 * Runs after a series of FAQ clicks. It sets canTriggerHint back to true and opens a LogDialog
 * when clickCount equals 10 and no dialog is showing. It then always resets clickCount to 0, so
 * any count other than 10, such as 9 or 11, is discarded.
 */
package app.ui.listener;

import android.app.AlertDialog;

import com.talnenia.tiktok.video.ui.activities.FaqActivity;

import app.trend.dialog.LogDialog;

public final class FaqDialogRunnable implements Runnable {
    public final FaqActivity activity;

    public FaqDialogRunnable(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    @Override
    public final void run() {
        FaqActivity faqActivity = this.activity;
        faqActivity.canTriggerHint = true;
        // The dialog opens only after exactly ten clicks
        if (faqActivity.clickCount == 10) {
            AlertDialog alertDialog = faqActivity.faqHelper;
            // A dialog that is already showing prevents a second one from stacking; a null or
            // dismissed dialog is replaced by a new one.
            if (alertDialog == null || !alertDialog.isShowing()) {
                faqActivity.faqHelper = new LogDialog(faqActivity);
                faqActivity.faqHelper.show();
            }
        }
        faqActivity.clickCount = 0;
    }
}

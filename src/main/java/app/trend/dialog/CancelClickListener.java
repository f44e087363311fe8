/*
 * Click handler that closes its VideoSettingsDialog with dismiss, which does not fire the dialog's
 * cancel listener.
 */
package app.trend.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final VideoSettingsDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CancelClickListener(VideoSettingsDialog dialog) {
        this.dialog = dialog;
    }
}

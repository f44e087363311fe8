/*
 * Click handler that empties the stored analytics log text and shows a toast, leaving the
 * log-enabled setting as it was.
 */
package app.trend.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.prefs.AppPrefs;

public final class ClearLogClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View v) {
        // Saves the current flag and turns it on before the check below, then restores the saved
        // value after the clear.
        boolean isLogAnalEnabled = AppPrefs.instance.isLogAnalEnabled();
        AppPrefs.instance.setLogAnalEnabled(true);
        AppPrefs appPrefs = AppPrefs.instance;
        if (appPrefs.isLogAnalEnabled()) {
            // commit writes synchronously, so the log is already empty when the toast appears.
            appPrefs.editor.putString("KEY_LOG_ANAL", "").commit();
        }
        AppPrefs.instance.setLogAnalEnabled(isLogAnalEnabled);
        Toast.makeText(context, "Clear All", Toast.LENGTH_SHORT).show();
    }

    public ClearLogClickListener(Context context) {
        this.context = context;
    }
}

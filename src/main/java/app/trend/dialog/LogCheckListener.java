/*
 * Shared, stateless checkbox handler that stores the checked state under KEY_LOG_ANAL_ENABLE with
 * a synchronous commit, so the choice persists at once.
 */
package app.trend.dialog;

import android.widget.CompoundButton;

import app.prefs.AppPrefs;

public final class LogCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final LogCheckListener INSTANCE = new LogCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean state) {
        int i = LogDialog.DEFAULT_FILTER;
        AppPrefs.instance.editor.putBoolean("KEY_LOG_ANAL_ENABLE", state).commit();
    }
}

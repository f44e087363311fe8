/*
 * Dialog for the analytics log. A checkbox shows and toggles whether logging is on, a clear button
 * empties the stored log, and a text view shows the stored log text.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talnenia.tiktok.video.R;

import app.prefs.AppPrefs;

public class LogDialog extends AlertDialog {

    public static final int DEFAULT_FILTER;

    static {
        DEFAULT_FILTER = 0;
    }

    public LogDialog(Context context) {
        super(context);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_log_app, null);
        view.findViewById(R.id.tv_clear).setOnClickListener(new ClearLogClickListener(context));
        CheckBox cb = view.findViewById(R.id.cb);
        // The checkbox starts from the saved flag, set before its listener is attached so this
        // initial set does not write the preference again.
        cb.setChecked(AppPrefs.instance.isLogAnalEnabled());
        cb.setOnCheckedChangeListener(LogCheckListener.INSTANCE);
        TextView tvShowlog = view.findViewById(R.id.tv_show_log);
        // The log text is read once here. Clearing does not update this view, so it keeps showing
        // the old text until the dialog is built again.
        tvShowlog.setText(AppPrefs.instance.prefs.getString("KEY_LOG_ANAL", ""));
        setView(view);
    }
}

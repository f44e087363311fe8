/*
 * Asks the user for a file name and reports the choice through a SaveListener. Save passes the
 * trimmed name, or a generated one when the field is blank, and delete calls the listener's
 * cancel. Every button press then closes the dialog, and closing hides the soft keyboard first.
 */
package com.talnenia.tiktok.video.ui.dialog.editor_video;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.R;

import app.trend.dialog.BaseDialog;

import java.util.Date;

public class DialogSaveFileAfterEdit extends BaseDialog {
	@BindView(R.id.et_name_fole) public EditText et_name_fole;
	public SaveListener listener;

	public DialogSaveFileAfterEdit(Context context, SaveListener listener) {
		super(context, listener);
	}

	@Override public int getLayoutId() {
		return R.layout.dialog_save_edir_file;
	}

	@Override public void init(Context activity, Object... objects) {
		listener = (SaveListener) objects[0];
	}

	@Override public void initViews(View view) {

	}

	@OnClick public void clickBt(View view) {
		switch (view.getId()) {
			case R.id.bt_save:
				if (listener != null) {
					// Trimming means "  clip " is saved as "clip", and an entry made only of
					// spaces counts as empty.
					String name = et_name_fole.getText().toString().trim();

					if (name.isEmpty()) {       // luon luon co ten
						// The fallback is "sssTwitter_" followed by the current time in
						// milliseconds.
						name = new StringBuilder("sssTwitter_").append((new Date()).getTime()).toString();
					}

					listener.onSave(name);
				}
				break;

			case R.id.bt_delete:
				if (listener != null) listener.cancel();
				break;
		}
		// Runs for both buttons, after the listener has been called.
		cancel();
	}

	@Override public void dismiss() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard opened for the name field before the dialog itself is dismissed.
		imm.hideSoftInputFromWindow(et_name_fole.getWindowToken(), 0);
		super.dismiss();
	}

	public interface SaveListener {
		void onSave(String name);

		void cancel();
	}
}

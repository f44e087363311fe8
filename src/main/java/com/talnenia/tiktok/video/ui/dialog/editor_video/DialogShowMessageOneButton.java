/*
 * Shows a message dialog with an optional title, an optional body and one button whose label can
 * be overridden. The four constructor arguments go to BaseDialog, and init reads them back by
 * position. initViews hides each text view whose string is null or empty. The button reports to an
 * UnderstandListener and then dismisses the dialog.
 */
package com.talnenia.tiktok.video.ui.dialog.editor_video;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.R;

import app.trend.dialog.BaseDialog;

public class DialogShowMessageOneButton extends BaseDialog {
	@BindView(R.id.tv_understand) public TextView tv_understand;
	@BindView(R.id.tv_body_message) public TextView tv_body_message;
	@BindView(R.id.tv_title_message) public TextView tv_title_message;

	public String title = "";
	public String body = "";
	public String buttonText = "";
	public UnderstandListener listener;

	public DialogShowMessageOneButton(Context context, String title, String body, String text, UnderstandListener listener) {
		super(context, title, body, text, listener);
	}

	@Override public int getLayoutId() {
		return R.layout.dialog_show_message_one_bt;
	}

	/**
	 * The order must match the constructor: title, body, button text, listener.
	 */
	@Override public void init(Context activity, Object... objects) {
		title = (String) objects[0];
		body = (String) objects[1];
		buttonText = (String) objects[2];
		listener = (UnderstandListener) objects[3];
	}

	@Override public void initViews(View view) {
		// Makes the window background transparent, so only what the layout draws is visible.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		if (title != null && !title.isEmpty()) {
			tv_title_message.setText(title);
		} else {
			// GONE removes the view from the layout instead of leaving a blank label.
			tv_title_message.setVisibility(View.GONE);
		}
		if (body != null && !body.isEmpty()) {
			tv_body_message.setText(body);
		} else {
			tv_body_message.setVisibility(View.GONE);
		}
		if (buttonText != null && !buttonText.isEmpty()) {
			// With null or empty text, the button keeps the label set in the layout.
			tv_understand.setText(buttonText);
		}
	}

	@OnClick public void understandClick() {
		if (listener != null) {
			listener.onUnderstand();
		}
		dismiss();
	}

	public interface UnderstandListener {
		void onUnderstand();
	}
}

/*
 * Binds the title, body and button views of DialogShowMessageOneButton and makes a click on the
 * button call understandClick.
 */
package com.talnenia.tiktok.video.ui.dialog.editor_video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class DialogShowMessageOneButton_ViewBinding implements Unbinder {
	public View viewTvUnderstand;

	@Override public void unbind() {
	}

	public DialogShowMessageOneButton_ViewBinding(final DialogShowMessageOneButton target, View source) {

		target.tv_title_message = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_message, "field 'tv_title_message'"), R.id.tv_title_message, "field 'tv_title_message'", TextView.class);
		target.tv_body_message = Utils.castView(Utils.findRequiredView(source, R.id.tv_body_message, "field 'tv_body_message'"), R.id.tv_body_message, "field 'tv_body_message'", TextView.class);
		View view;
		// One lookup serves both the tv_understand field and its click handler, which is why the
		// error description names both.
		view = Utils.findRequiredView(source, R.id.tv_understand, "field 'tv_understand' and method 'understandClick'");
		target.tv_understand = Utils.castView(view, R.id.tv_understand, "field 'tv_understand'", TextView.class);
		viewTvUnderstand = view;
		// The listener ignores the clicked view and calls understandClick directly, because this
		// dialog has only one button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.understandClick();
			}
		});
	}
}

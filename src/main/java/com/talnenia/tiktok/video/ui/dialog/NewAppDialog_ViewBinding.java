/*
 * Wires NewAppDialog to its inflated layout by assigning the icon and title views to the dialog's
 * fields. Clicks on the cancel and open buttons both go to clickBt, which tells them apart by view
 * id.
 */
package com.talnenia.tiktok.video.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class NewAppDialog_ViewBinding implements Unbinder {
	public View viewBtCancel;
	public View viewBtOpenApp;

	@Override public void unbind() {
	}

	public NewAppDialog_ViewBinding(final NewAppDialog target, View source) {

		// findRequiredView throws if the id is missing from the layout, and castView checks the
		// view's type, so a layout without these views fails here rather than later in initViews.
		target.item_view = Utils.castView(Utils.findRequiredView(source, R.id.item_view, "field 'item_view'"), R.id.item_view, "field 'item_view'", ImageView.class);
		target.item_title = Utils.castView(Utils.findRequiredView(source, R.id.item_title, "field 'item_title'"), R.id.item_title, "field 'item_title'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'clickBt'");
		viewBtCancel = view;
		// DebouncingOnClickListener drops a click that arrives right after another, so one tap
		// cannot run clickBt twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBt(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_open_app, "method 'clickBt'");
		viewBtOpenApp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBt(v);
			}
		});
	}
}

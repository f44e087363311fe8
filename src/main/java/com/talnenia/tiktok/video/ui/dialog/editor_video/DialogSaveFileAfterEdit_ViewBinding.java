/*
 * Binds the name field of DialogSaveFileAfterEdit and sends clicks on its save and delete buttons
 * to clickBt, which branches on the clicked view's id.
 */
package com.talnenia.tiktok.video.ui.dialog.editor_video;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class DialogSaveFileAfterEdit_ViewBinding implements Unbinder {
	public View viewBtSave;
	public View viewBtDelete;

	@Override
	public void unbind() {
	}

	public DialogSaveFileAfterEdit_ViewBinding(final DialogSaveFileAfterEdit target, View source) {

		// Throws at bind time if the layout has no EditText with this id.
		target.et_name_fole = Utils.castView(Utils.findRequiredView(source, R.id.et_name_fole, "field 'et_name_fole'"), R.id.et_name_fole, "field 'et_name_fole'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.bt_save, "method 'clickBt'");
		viewBtSave = view;
		// The listener is debounced, so a quick double tap cannot call onSave twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickBt(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_delete, "method 'clickBt'");
		viewBtDelete = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickBt(v);
			}
		});
	}
}

/*
 * Shows a dialog announcing another app, with its icon and text taken from a NewAppModel, and two
 * buttons: one ends the process and the other opens the app's link in whatever viewer the system
 * picks. The constructor hands the model to BaseDialog, init takes it back from the first
 * argument, and initViews fills the bound views from it.
 */
package com.talnenia.tiktok.video.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.trend.NewAppModel;

import common.analytics.Analytics;
import app.trend.dialog.BaseDialog;

public class NewAppDialog extends BaseDialog {
	@BindView(R.id.item_view) public ImageView item_view;
	@BindView(R.id.item_title) public TextView item_title;
	public NewAppModel model;

	public NewAppDialog(Context context, NewAppModel model) {
		super(context, model);
	}

	@Override public int getLayoutId() {
		return R.layout.dialog_new_app;
	}

	/**
	 * The cast assumes the first argument is the NewAppModel that the constructor passed to
	 * BaseDialog.
	 */
	@Override public void init(Context activity, Object... objects) {
		model = (NewAppModel) objects[0];
	}

	@Override public void initViews(View view) {
		item_title.setText(model.new_app_text);
		Analytics.loadImage(item_view, model.new_app_icon);
	}

	@Override public void dismiss() {

	}

	@Override public void cancel() {

	}

	@OnClick public void clickBt(View view) {
		switch (view.getId()) {
			case R.id.bt_cancel:
				// System.exit(0) ends the whole process, not just this dialog.
				System.exit(0);
				break;
			case R.id.bt_open_app:
				String link = model.new_app_link;
				if (!link.startsWith("http://") && !link.startsWith("https://")) {
					link = "http://" + link;
				}
				Intent queryIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
				context.startActivity(queryIntent);
				break;
		}
	}
}

/*
 * Binds GifActivity's GIF image view and action bar, and sends clicks on the edit and share icons
 * to clickBt, which branches on view id.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class GifActivity_ViewBinding implements Unbinder {
	public View viewIvIcEdit;
	public View viewIvIcShare;

	@Override public void unbind() {
	}

	public GifActivity_ViewBinding(final GifActivity target, View source) {
		// Throws at bind time if the layout has no ImageView with this id.
		target.iv_gif_show = Utils.castView(Utils.findRequiredView(source, R.id.iv_gif_show, "field 'iv_gif_show'"), R.id.iv_gif_show, "field 'iv_gif_show'", ImageView.class);
		target.rl_action = Utils.findRequiredView(source, R.id.rl_action, "field 'rl_action'");
		View view;
		view = Utils.findRequiredView(source, R.id.iv_ic_edit, "method 'clickBt'");
		viewIvIcEdit = view;
		// The listener is debounced, so a fast double tap on edit cannot press back twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBt(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_ic_share, "method 'clickBt'");
		viewIvIcShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBt(v);
			}
		});

	}
}

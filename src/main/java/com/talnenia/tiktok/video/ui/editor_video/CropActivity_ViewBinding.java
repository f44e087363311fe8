/*
 * Binds CropActivity's video view, media controller, video layout, cropper and action bar. It also
 * routes three clicks: the save view goes to clickBt, and the edit and share icons go to
 * clickBtActionBar. Each view is found with findRequiredView, which throws if the layout lacks the
 * id, and the typed ones are then checked with castView.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

public class CropActivity_ViewBinding implements Unbinder {
	public View viewIvIcEdit;
	public View viewIvIcShare;
	public View viewSave;

	@Override public void unbind() {
	}

	public CropActivity_ViewBinding(final CropActivity target, View source) {

		target.mVideoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
		target.mMediaController = Utils.castView(Utils.findRequiredView(source, R.id.media_controller, "field 'mMediaController'"), R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
		target.video_layout = Utils.castView(Utils.findRequiredView(source, R.id.video_layout, "field 'video_layout'"), R.id.video_layout, "field 'video_layout'", RelativeLayout.class);
		target.videoCropper = Utils.castView(Utils.findRequiredView(source, R.id.videoCropper, "field 'videoCropper'"), R.id.videoCropper, "field 'videoCropper'", VideoCropper.class);
		// rl_action is declared as a plain View, so no cast is needed.
		target.rl_action = Utils.findRequiredView(source, R.id.rl_action, "field 'rl_action'");
		View view;
		// Edit and share use one handler, which branches on view id.
		view = Utils.findRequiredView(source, R.id.iv_ic_edit, "method 'clickBtActionBar'");
		viewIvIcEdit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBtActionBar(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_ic_share, "method 'clickBtActionBar'");
		viewIvIcShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBtActionBar(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.save, "method 'clickBt'");
		viewSave = view;
		// Debouncing keeps a double tap from opening two save dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.clickBt(v);
			}
		});
	}
}

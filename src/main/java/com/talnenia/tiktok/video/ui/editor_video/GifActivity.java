/*
 * Turns a video into a GIF. initUi reads the video URI from the EXTRA_VIDEO_PATH extra and opens
 * DialogSaveFileAfterEdit at once, with a GifSaveListener bound to this activity. If the extra is
 * absent, the screen is left immediately. In the action bar, the edit icon goes back and the share
 * icon shares shareUrl once it holds a value.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.activities.base.BaseActivity;
import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogSaveFileAfterEdit;
import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogShowMessageOneButton;

import app.trend.dialog.ProgressDialog;
import app.video.editor.callback.GifSaveListener;

import java.io.File;

public class GifActivity extends BaseActivity {
	@BindView(R.id.rl_action) public View rl_action;
	@BindView(R.id.iv_gif_show) public ImageView iv_gif_show;

	public Uri videoUri;
	public static final int defaultMode = 0;
	public String shareUrl = "";
	public DialogSaveFileAfterEdit saveDialog;
	public DialogShowMessageOneButton messageDialog;
	public ProgressDialog loadingDialog;
	public String gifPath;
	public File gifFile;



	@Override public int getResActivity() {
		return R.layout.activity_video_to_gif;
	}

	@Override public Activity getCurrentActivity() {
		return GifActivity.this;
	}

	@Override public void initUi() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Intent intent = getIntent();
		if(intent!=null && intent.hasExtra("EXTRA_VIDEO_PATH")){
			videoUri = Uri.parse(intent.getStringExtra("EXTRA_VIDEO_PATH"));
			// show dialog
			if (saveDialog == null || !saveDialog.isShowing()) {
				saveDialog = new DialogSaveFileAfterEdit(GifActivity.this, new GifSaveListener(this));
				saveDialog.show();
			}
		}else {
			onBackPressed();
		}

	}

	@OnClick
	public void clickBt(View view) {
		switch (view.getId()) {
			case R.id.iv_ic_edit:
				onBackPressed();
				break;
			case R.id.iv_ic_share:
				// shareUrl starts empty, so share does nothing until it is set.
				if (shareUrl != null && !shareUrl.isEmpty())
					doShare(shareUrl);
				break;
		}
	}
}

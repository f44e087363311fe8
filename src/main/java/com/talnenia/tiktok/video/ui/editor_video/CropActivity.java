/*
 * Lets the user crop a video. initUi loads the video named by the EXTRA_VIDEO_PATH extra into a
 * VideoCropper, reads its size, starts thumbnail loading and sets the crop frame's aspect-ratio
 * limits. Pressing save opens DialogSaveFileAfterEdit. Once a name is chosen, the crop rectangle,
 * source path, output cache file and duration in seconds go to a VideoCropTask on a new thread.
 * The activity acts as the cropper's CropListener, and showMessage moves messages onto the UI
 * thread.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.activities.base.BaseActivity;
import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogSaveFileAfterEdit;
import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

import app.trend.dialog.ProgressDialog;
import app.video.editor.callback.CropShowDialogTask;
import app.video.editor.callback.CropVideoLoadTask;
import app.video.editor.core.ui.callback.crop.CropListener;
import app.video.editor.core.ui.callback.crop.TaskExecutor;
import app.video.editor.core.ui.callback.crop.ThumbnailLoadTask;
import app.video.editor.core.ui.callback.crop.VideoCropTask;
import app.prefs.MediaUtils;

import java.io.File;
import java.io.IOException;

public class CropActivity extends BaseActivity implements CropListener {
	@BindView(R.id.videoView) public UniversalVideoView mVideoView;
	/**
	 * Holds the playback position that onPause records when the video was playing.
	 */
	public int seekPosition;
	@BindView(R.id.media_controller) public UniversalMediaController mMediaController;
	@BindView(R.id.videoCropper) public VideoCropper videoCropper;
	@BindView(R.id.rl_action) public View rl_action;
	@BindView(R.id.video_layout) public RelativeLayout video_layout;

	public Uri videoUri;
	/**
	 * Starts empty, and the share icon does nothing while it stays empty.
	 */
	public String shareUrl = "";
	public DialogSaveFileAfterEdit saveDialog;
	public ProgressDialog progressDialog;

	@Override
	public int getResActivity() {
		return R.layout.activity_video_crop;
	}

	@Override
	public Activity getCurrentActivity() {
		return CropActivity.this;
	}

	@Override
	public void initUi() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Intent intent = getIntent();
		if(intent!=null && intent.hasExtra("EXTRA_VIDEO_PATH")){
			videoUri = Uri.parse(intent.getStringExtra("EXTRA_VIDEO_PATH"));
			progressDialog = new ProgressDialog(CropActivity.this);
			videoCropper.videoUri = videoUri;
			videoCropper.timeLine.setVideo(videoUri);
			// Thumbnail loading is handed to TaskExecutor, so initUi does not wait for it.
			TaskExecutor.execute(new ThumbnailLoadTask(videoCropper, "", 0L, "", 0));
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			retriever.setDataSource(videoCropper.context, videoCropper.videoUri);
			// The crop size starts at the video's full pixel size, and parseInt throws if the
			// metadata is missing.
			videoCropper.cropWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
			videoCropper.cropHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
			try {
				retriever.release();
			} catch (IOException e) {
				e.printStackTrace();
			}
			videoCropper.cropListener = this;
			// The seek bar chooses ratios between 0.3 and 3.0, and the frame is told to keep a
			// fixed ratio.
			videoCropper.minAspectRatio = 0.3F;
			videoCropper.maxAspectRatio = 3.0F;
			videoCropper.cropFrame.setFixedAspectRatio(true);
			// Starts at the middle value 50, and the seek bar is set to the same value so the two
			// agree.
			videoCropper.updateAspectRatio(50);
			videoCropper.cropSeekBar.setProgress(50);
		}else {
			// Without the extra there is no video, so the screen is left at once; the player setup
			// below still runs.
			onBackPressed();
		}

		mVideoView.setMediaController(mMediaController);
		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.d("CROP<_VIDEO_GIF", "onCompletion ");
			}
		});
	}

	@OnClick
	public void clickBt(View view) {
		switch (view.getId()) {
			case R.id.save:
				// The listener reads saveDialog, which has been assigned by the time onSave can be
				// triggered by a click.
				saveDialog = new DialogSaveFileAfterEdit(CropActivity.this, new DialogSaveFileAfterEdit.SaveListener() {
					@Override
					public void onSave(String name) {
						saveDialog.dismiss();
						VideoCropper videoCropper = CropActivity.this.videoCropper;
						// initUi set cropListener to this activity, so the cast holds only when
						// the extra was present.
						CropActivity activity = (CropActivity) videoCropper.cropListener;
						activity.runOnUiThread(new CropShowDialogTask(activity));
						Rect cropRect = videoCropper.cropFrame.getCropRect();
						// abs makes the size independent of corner order, so left 100 and right
						// 500 give a width of 400.
						int width = Math.abs(cropRect.left - cropRect.right);
						int height = Math.abs(cropRect.top - cropRect.bottom);
						int left = cropRect.left;
						int top = cropRect.top;
						File file = MediaUtils.getCacheFile(name, ".mp4");
						String path = MediaUtils.getPathFromUri(videoCropper.videoUri);
						Uri uri = videoCropper.videoUri;
						MediaMetadataRetriever retriever = new MediaMetadataRetriever();
						retriever.setDataSource(App.getContext(), uri);
						// duration in seconds
						long duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
						try {
							retriever.release();
						} catch (IOException e) {
							e.printStackTrace();
						}
						// The crop runs on a new thread, so the UI thread stays free while it
						// works.
						new Thread(new VideoCropTask(videoCropper, width, height, left, top, path, file, duration)).start();
					}

					@Override
					public void cancel() {

					}
				});
				saveDialog.show();
				break;
		}
	}

	@OnClick
	public void clickBtActionBar(View view) {
		switch (view.getId()) {
			case R.id.iv_ic_edit:
				onBackPressed();
				break;
			case R.id.iv_ic_share:
				if (shareUrl != null && !shareUrl.isEmpty())
					doShare(shareUrl);
				break;
		}
	}

	public void showMessage(String msg) {
		// Posting through runOnUiThread lets a worker thread call this method.
		runOnUiThread(new CropVideoLoadTask(CropActivity.this, msg));
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d("CROP<_VIDEO_GIF", "onPause ");
		// Only a playing video records its position; a paused one keeps the previous value.
		if (mVideoView != null && mVideoView.isPlaying()) {
			seekPosition = mVideoView.getCurrentPosition();
			Log.d("CROP<_VIDEO_GIF", new StringBuilder("onPause mSeekPosition=").append(seekPosition).toString());
			mVideoView.pause();
		}
	}

}

/*
 * Runs the cut work and shows its progress and result: initUi reads the command array, destination
 * path and data URI from the intent, starts ProgressCutTask on a new thread with this activity,
 * opens a ProgressDialog at 0 and wires the UniversalVideoView to its controller and to this
 * class's callbacks. onScaleChange records fullscreen state, which onBackPressed reads so that
 * Back first leaves fullscreen and only then closes the screen. onPause saves the playback
 * position when the video is playing. The edit icon acts like Back, and the share icon only shares
 * when shareText is non-empty.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.activities.base.BaseActivity;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

import app.video.editor.callback.ProgressCutTask;
import app.trend.dialog.ProgressDialog;

public class ProgressBarActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {
    /**
     * Tag used for every log line in this screen.
     */
    private static final String TAG = "TRI<_VIDEO_FF";

    @BindView(R.id.videoView)
    public UniversalVideoView mVideoView;
    @BindView(R.id.media_controller)
    public UniversalMediaController mMediaController;
    @BindView(R.id.rl_action)
    public View rl_action;

    /**
     * Playback position in milliseconds, taken by onPause only while the video is playing, so a
     * paused video keeps the earlier value.
     */
    public int mSeekPosition;
    /**
     * Last value passed to onScaleChange; onBackPressed reads it to decide between leaving
     * fullscreen and closing the screen.
     */
    public boolean fullscreen;

    /**
     * command, destination and videoUri are assigned from the intent before the cut thread starts,
     * so they are already set when ProgressCutTask receives this activity.
     */
    public String[] command;

    public String destination;

    public Uri videoUri;

    public ProgressDialog progressDialog;

    @Override
    public Activity getCurrentActivity() {
        return ProgressBarActivity.this;
    }

    @Override
    public int getResActivity() {
        return R.layout.activity_video;
    }

    @Override
    public void initUi() {
        // Keeps the display awake while the cut runs and the result plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent != null) {
            int mDuration = intent.getIntExtra("duration", 0);
            command = intent.getStringArrayExtra("command");
            destination = intent.getStringExtra("destination");
            videoUri = intent.getData();
            String.valueOf(videoUri == null);
            // The cut runs off the main thread, so the dialog and player setup below proceed
            // without waiting for it.
            new Thread(new ProgressCutTask(this)).start();
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setProgress(0);

            mVideoView.setMediaController(mMediaController);
            mVideoView.setVideoViewCallback(this);

            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "onCompletion ");
                }
            });

            // The title is the last path segment of destination, e.g. "/sdcard/out/clip.mp4" gives
            // "clip.mp4"; a null destination throws inside split, the exception is only printed,
            // and the title stays unset.
            try {
                String[] splits = destination.split("/");
                String tilte = splits[splits.length - 1];
                mMediaController.setTitle(tilte);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, Back only restores the normal layout and the screen stays open.
        if (this.fullscreen) {
            mVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");
        // The null check covers a view that was never bound.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mSeekPosition = mVideoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + mSeekPosition);
            mVideoView.pause();
        }
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        // The action bar is hidden in fullscreen and shown otherwise; if there is no support
        // action bar, only the flag changes.
        fullscreen = isFullscreen;
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (!isFullscreen) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onVideoPaused(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPause UniversalVideoView callback");
    }

    @Override
    public void onVideoStarted(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onStart UniversalVideoView callback");
    }

    @OnClick({R.id.iv_ic_edit, R.id.iv_ic_share})
    public void clickBtActionBar(View view) {
        // With shareText at its initial empty value, a share tap does nothing.
        switch (view.getId()) {
            case R.id.iv_ic_edit:
                ProgressBarActivity.this.onBackPressed();
                break;
            case R.id.iv_ic_share:
                if (shareText != null && !shareText.isEmpty()) {
                    doShare(shareText);
                }
        }
    }

    /**
     * Text handed to doShare; empty means sharing is skipped.
     */
    public String shareText = "";

    @Override
    public void onBufferingEnded(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStarted(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingStart UniversalVideoView callback");
    }
}

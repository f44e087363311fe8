/*
 * Plays one video from the "uri" intent extra, titled with the optional "name_uri" extra, through
 * UniversalVideoView and its media controller. onCreate closes the screen when no URI is given;
 * otherwise it wires the controller and callbacks and starts playback, with the path set by a
 * runnable posted to the view. onPause records the position while playing, and that value is saved
 * and restored with the instance state. Fullscreen hides the action bar, and back leaves
 * fullscreen before it leaves the screen.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

import app.ui.listener.VideoPathRunnable;

public class VideoActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    @BindView(R.id.videoView)
    public UniversalVideoView mVideoView;
    @BindView(R.id.media_controller)
    public UniversalMediaController mMediaController;
    /**
     * Set by onScaleChange; onBackPressed reads it to leave fullscreen first.
     */
    public boolean isFullscreen;
    /**
     * Playback position in milliseconds, taken in onPause while playing and carried through saved
     * state under SEEK_POSITION_KEY.
     */
    public int seekPosition;
    /**
     * Used only until onCreate reads the "uri" extra.
     */
    public String videoUri = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    public String videoName = "";

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Without a URI the activity finishes through onBackPressed and the rest of setup is
        // skipped.
        if (!getIntent().hasExtra("uri")) {
            onBackPressed();
            return;
        }
        if (getIntent().hasExtra("name_uri")) {
            videoName = this.getIntent().getExtras().getString("name_uri");
        }
        videoUri = this.getIntent().getExtras().getString("uri");
        Log.d("VideoActivityUri", videoUri.toString());
        mVideoView.setMediaController(mMediaController);

        // Posted, so it runs after onCreate returns and so after the start() call below.
        mVideoView.post(new VideoPathRunnable(this));
        mVideoView.setVideoViewCallback(this);
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mediaPlayer) {
                Log.d("VideoActivityUri", "onCompletion ");
            }
        });

        // During onCreate, seekPosition is always 0. onRestoreInstanceState runs after onCreate,
        // so a restored position is applied by VideoPathRunnable once the path is set.
        if (seekPosition > 0) {
            mVideoView.seekTo(seekPosition);
        }
        mVideoView.start();
        mMediaController.setTitle(videoName);
    }

    @Override
    public void onVideoPaused(final MediaPlayer mediaPlayer) {
        Log.d("VideoActivityUri", "onPause UniversalVideoView callback");
    }

    @Override
    public void onVideoStarted(final MediaPlayer mediaPlayer) {
        Log.d("VideoActivityUri", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnded(final MediaPlayer mediaPlayer) {
        Log.d("VideoActivityUri", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBufferingStarted(final MediaPlayer mediaPlayer) {
        Log.d("VideoActivityUri", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen and the screen stays open.
        if (this.isFullscreen) {
            mVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("VideoActivityUri", "onPause ");
        // A video already paused keeps the earlier seekPosition.
        if (mVideoView != null && mVideoView.isPlaying()) {
            seekPosition = mVideoView.getCurrentPosition();
            Log.d("VideoActivityUri", "onPause mSeekPosition=" + seekPosition);
            mVideoView.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("VideoActivityUri", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("VideoActivityUri", "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        // Stores the position from the last pause while playing, not the current one logged above.
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }
}

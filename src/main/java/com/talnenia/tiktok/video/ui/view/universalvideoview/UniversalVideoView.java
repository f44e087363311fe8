/*
 * Extends VideoView so that its playback changes reach a UniversalMediaController and a
 * VideoViewCallback. The constructor installs its own prepared and info listeners. Preparing
 * stores the MediaPlayer and shows the controller, and buffering info is passed on to the
 * callback. setMediaController links the controller back to this view, so the controller's buttons
 * call the start, pause and setFullscreen overrides here. Callbacks receive mediaPlayer, which is
 * still null if start() runs before the first video is prepared.
 */
package com.talnenia.tiktok.video.ui.view.universalvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * A VideoView that drives a UniversalMediaController and reports its state changes (start, pause,
 * buffering, fullscreen) to a VideoViewCallback.
 */
public class UniversalVideoView extends VideoView {
    /**
     * Optional. Every use checks it for null, and it is set only through setMediaController so
     * that the back-link is made.
     */
    public UniversalMediaController mediaController;
    public VideoViewCallback videoViewCallback;
    /**
     * The player handed over in onPrepared; null until the first video is prepared.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Current fullscreen state. The controller reads it to toggle.
     */
    public boolean fullscreen;
    /**
     * Layout size from before fullscreen, restored when fullscreen ends.
     */
    public int normalWidth, normalHeight;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                if (mediaController != null) {
                    // Showing the controller here starts its progress loop once a duration is
                    // available.
                    mediaController.show();
                }
            }
        });
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (videoViewCallback != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        videoViewCallback.onBufferingStarted(mp);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        videoViewCallback.onBufferingEnded(mp);
                    }
                }
                // Returning false reports the info as not handled.
                return false;
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
        // The back-link lets the controller's buttons and seek bar drive this view.
        controller.setMediaPlayer(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        videoViewCallback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (mediaController != null) {
            mediaController.show();
        }
        if (videoViewCallback != null) {
            // If start() comes before preparation, VideoView starts the video once it is prepared,
            // and the callback gets the player still held, which may be null.
            videoViewCallback.onVideoStarted(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaController != null) {
            mediaController.updatePausePlay();
        }
        if (videoViewCallback != null) {
            videoViewCallback.onVideoPaused(mediaPlayer);
        }
    }

    /**
     * Starts playing; called right after a new path is set (or posted), the video starts once it
     * is prepared.
     */
    public void startPlayback() {
        start();
    }

    /**
     * Fullscreen hides the status bar and lets the view fill its parent; leaving it restores the
     * size from before.
     */
    public void setFullscreen(boolean fullscreen) {
        // Returning early on an unchanged state keeps a second fullscreen call from saving
        // MATCH_PARENT as the normal size.
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        Activity activity = getActivity();
        if (activity != null) {
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (fullscreen) {
                // Saved only when entering fullscreen, so leaving it puts back the size the layout
                // had.
                normalWidth = params.width;
                normalHeight = params.height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = normalWidth;
                params.height = normalHeight;
            }
            // The layout params are assigned again to request a new layout with the changed size.
            setLayoutParams(params);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onScaleChange(fullscreen);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap shows or hides the controller.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mediaController != null) {
            mediaController.toggle();
        }
        // Consuming every event keeps the gesture coming to this view. Only ACTION_DOWN toggles,
        // so one tap toggles once.
        return true;
    }

    /**
     * The view's context may wrap the activity, for example in a theme wrapper, so the chain of
     * base contexts is followed. Returns null when no activity is in that chain.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * State changes of the video view, reported to the screen that shows it.
     */
    public interface VideoViewCallback {
        /**
         * Called after the layout and window flags have been changed.
         */
        void onScaleChange(boolean isFullscreen);

        void onVideoPaused(MediaPlayer mediaPlayer);

        void onVideoStarted(MediaPlayer mediaPlayer);

        void onBufferingStarted(MediaPlayer mediaPlayer);

        void onBufferingEnded(MediaPlayer mediaPlayer);
    }
}

/*
 * Overlays playback controls on a UniversalVideoView, which links itself in through
 * setMediaPlayer. show() and hide() drive a progress loop that runs once a second. The loop
 * refreshes the times, the seek bar and the play icon, and stops itself when the controller is
 * hidden, the seek bar is being dragged or the video is not playing. The seek bar works in
 * thousandths of the duration. User moves on it seek the player directly, and updates from code
 * are ignored so that they do not seek the player back.
 */
package com.talnenia.tiktok.video.ui.view.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Controller drawn over a UniversalVideoView: a title bar on top and, at the bottom, play/pause,
 * the current time, a seek bar, the duration and a fullscreen button. Its views are built in code.
 */
public class UniversalMediaController extends FrameLayout {
    /**
     * Seek bar steps: progress p stands for p/1000 of the duration. For example, 500 on a 90000 ms
     * video is 45000 ms.
     */
    private static final int SEEK_MAX = 1000;

    public UniversalVideoView player;
    public TextView titleView;
    public ImageButton playPauseButton;
    public TextView currentTimeView;
    public SeekBar seekBar;
    public TextView endTimeView;
    public ImageButton fullscreenButton;
    /**
     * Starts as true because the view starts visible. show() and hide() keep it matched to the
     * visibility.
     */
    public boolean showing = true;
    /**
     * True while a finger is on the seek bar. While it is set, setProgress does not overwrite the
     * thumb under the finger.
     */
    public boolean dragging;

    /**
     * Refreshes times and seek bar once a second while the controller shows and the video plays.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            setProgress();
            updatePausePlay();
            // When any condition fails, the loop ends after one last refresh. show() starts it
            // again, and the video view's start() calls show().
            if (showing && !dragging && player != null && player.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A translucent black that both the title bar and the bottom bar use.
        int barColor = 0x99000000;

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setBackgroundColor(barColor);
        int padding = dp(8);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(barColor);

        playPauseButton = new ImageButton(context);
        playPauseButton.setBackgroundColor(Color.TRANSPARENT);
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        // Goes through the video view's own start and pause, which also refresh this controller
        // and notify its callback.
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        bottomBar.addView(playPauseButton);

        currentTimeView = new TextView(context);
        currentTimeView.setTextColor(Color.WHITE);
        currentTimeView.setText(formatTime(0));
        bottomBar.addView(currentTimeView);

        seekBar = new SeekBar(context);
        seekBar.setMax(SEEK_MAX);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // setProgress also moves the bar from code. Seeking on those changes would jump
                // the video to a rounded position every second.
                if (!fromUser || player == null) {
                    return;
                }
                // The long multiplication keeps large durations from overflowing. For example,
                // 3600000 ms times 1000 is larger than an int can hold.
                long position = (long) player.getDuration() * progress / SEEK_MAX;
                player.seekTo((int) position);
                currentTimeView.setText(formatTime((int) position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                // Stops the loop so that it does not fight the drag.
                removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                // The loop is restarted after the finger lifts. If the video is paused, it stops
                // again after one refresh.
                post(progressUpdater);
            }
        });
        // A zero width with weight 1 gives the seek bar all the space the buttons and times leave.
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        endTimeView = new TextView(context);
        endTimeView.setTextColor(Color.WHITE);
        endTimeView.setText(formatTime(0));
        bottomBar.addView(endTimeView);

        fullscreenButton = new ImageButton(context);
        fullscreenButton.setBackgroundColor(Color.TRANSPARENT);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    // Flips the player's current state. The player itself saves and restores its
                    // size.
                    player.setFullscreen(!player.fullscreen);
                }
            }
        });
        bottomBar.addView(fullscreenButton);

        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        // Sets the icon right away to match the new player's state.
        updatePausePlay();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        showing = true;
        setVisibility(VISIBLE);
        // Removing before posting means repeated show() calls leave only one loop running.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    public void hide() {
        showing = false;
        // INVISIBLE rather than GONE keeps the controller's space in the layout.
        setVisibility(INVISIBLE);
        removeCallbacks(progressUpdater);
    }

    public void toggle() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    public void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void setProgress() {
        if (player == null || dragging) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            // For example, a position of 30000 in a 120000 ms video gives 250. While the duration
            // is unknown (0 or less), the bar stays where it is.
            seekBar.setProgress((int) ((long) position * SEEK_MAX / duration));
        }
        currentTimeView.setText(formatTime(position));
        // A negative (unknown) duration is shown as 00:00.
        endTimeView.setText(formatTime(Math.max(duration, 0)));
    }

    /**
     * Whole seconds only, for example 75000 gives "01:15" and 3725000 gives "1:02:05". The hour
     * part appears only from one hour up.
     */
    private static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds to the nearest pixel. For example, 8 dp at density
        // 1.33125 is 10.65, which becomes 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

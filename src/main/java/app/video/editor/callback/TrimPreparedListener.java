/*
 * Sets up the trim screen once the video is ready. It starts looping playback, shows the full
 * duration, sets the range bar in whole seconds and starts a check once a second that sends
 * playback back to the selected start. Moving the range bar seeks the player to the new start and
 * refreshes both time labels.
 */
package app.video.editor.callback;

import android.media.MediaPlayer;
import android.os.Handler;

import com.talnenia.tiktok.video.ui.editor_video.TrimActivity;
import com.talnenia.tiktok.video.ui.view.universalvideoview.rangeseekbar.RangeSeekBar;

public class TrimPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TrimActivity activity;
    
    public TrimPreparedListener(TrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.videoView.start();
        // The duration is cut to whole seconds, so a 7,800 ms clip gives 7 and the range bar
        // cannot select its last 800 ms.
        activity.durationSeconds = mediaPlayer.getDuration() / 1000;
        activity.tvLeft.setText("00:00:00");
        activity.tvRight.setText(TrimActivity.formatTime(activity, mediaPlayer.getDuration() / 1000));
        mediaPlayer.setLooping(true);

        Integer start = 0;
        Integer finish = activity.durationSeconds;
        activity.rangeSeekBar.absoluteMinValue = start;
        activity.rangeSeekBar.absoluteMaxValue = finish;
        activity.rangeSeekBar.updateRange();
        activity.rangeSeekBar.setSelectedMaxValue(activity.durationSeconds);
        activity.rangeSeekBar.setSelectedMinValue(start);
        activity.rangeSeekBar.setEnabled(true);
        activity.rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
                // minValue is in seconds, so it is multiplied by 1000 to get milliseconds; a start
                // of 3 seeks to 3000 ms.
                activity.videoView.seekTo((int) minValue * 1000);
                int minValueIndex = (int) bar.getSelectedMinValue();
                int maxValueIndex = (int) bar.getSelectedMaxValue();

                activity.tvLeft.setText(TrimActivity.formatTime(activity, minValueIndex));
                activity.tvRight.setText(TrimActivity.formatTime(activity, maxValueIndex));
            }
        });

        Handler handler = new Handler();

        // Runs every second until the screen is destroyed, so playback past the selected end
        // goes back to the selected start.
        handler.postDelayed(new Runnable() {
            public void run() {
                // The selected values are in seconds and the position is in milliseconds. With a
                // selected end of 10, playback at 10,000 ms or later jumps back to the selected
                // start.
                if (activity.videoView.getCurrentPosition() >= activity.rangeSeekBar.getSelectedMaxValue().intValue() * 1000) {
                    activity.videoView.seekTo(activity.rangeSeekBar.getSelectedMinValue().intValue() * 1000);
                }
                if (!activity.isDestroyed())
                    handler.postDelayed(this, 1000);
            }
        }, 1000);
    }
}

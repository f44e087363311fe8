/*
 * Plays the video named by the EXTRA_VIDEO_PATH extra and lets the user choose a range on
 * RangeSeekBar. trim_video opens DialogSaveFileAfterEdit, and its onSave converts the range into a
 * start second, a duration and a cache output file, packed into ffmpegCommand. It then shows a big
 * banner ad whose TrimAdListener takes over. Play/pause and prepared handling is delegated to
 * TrimPlayPauseListener and TrimPreparedListener, which both receive this activity. Without the
 * extra, the screen goes back at once.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.ui.activities.base.BaseActivity;
import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogSaveFileAfterEdit;
import com.talnenia.tiktok.video.ui.view.universalvideoview.rangeseekbar.RangeSeekBar;

import app.video.editor.callback.TrimAdListener;
import app.video.editor.callback.TrimPlayPauseListener;
import app.video.editor.callback.TrimPreparedListener;
import app.prefs.MediaUtils;

import java.io.File;

public class TrimActivity extends BaseActivity {

    @BindView(R.id.pause)
    public ImageView imageView;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.tvLeft)
    public TextView tvLeft;
    @BindView(R.id.tvRight)
    public TextView tvRight;
    @BindView(R.id.seekbar)
    public RangeSeekBar rangeSeekBar;

    public int durationSeconds;
    public File outputFile;
    public String[] ffmpegCommand;
    /**
     * Set to true only once a video URI has been given to the player.
     */
    public boolean isLoaded = false;

    public Uri videoUri;

    @Override
    public void initUi() {
        Ads.initBigBanner(this);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EXTRA_VIDEO_PATH")) {
            videoUri = Uri.parse(intent.getStringExtra("EXTRA_VIDEO_PATH"));
            isLoaded = true;
            videoView.setVideoURI(videoUri);
            videoView.start();
            imageView.setOnClickListener(new TrimPlayPauseListener(this));
            videoView.setOnPreparedListener(new TrimPreparedListener(this));
        } else {
            // With no path to play, the screen closes through the normal Back path.
            onBackPressed();
        }
    }


    @Override
    public Activity getCurrentActivity() {
        return TrimActivity.this;
    }

    @Override
    public int getResActivity() {
        return R.layout.activity_trim;
    }

    public DialogSaveFileAfterEdit saveDialog;

    public void trim_video(View view) {
        // Blocks a second dialog while one is already showing, for example after a double tap.
        if (saveDialog != null && saveDialog.isShowing()) {
            return;
        }

        saveDialog = new DialogSaveFileAfterEdit(TrimActivity.this, new SaveDialogListener(TrimActivity.this) {
            @Override
            public void onSave(String title) {
                // Seek bar values are whole seconds after intValue truncation and become
                // milliseconds here, e.g. 3.7 becomes 3, which gives 3000.
                int start = rangeSeekBar.getSelectedMinValue().intValue() * 1000;
                int end = (rangeSeekBar.getSelectedMaxValue().intValue()) * 1000;
                outputFile = MediaUtils.getCacheFile(title, ".mp4");
                String input = MediaUtils.getPathFromUri(videoUri);
                // For a start of 3000 and an end of 10000, the duration is 7 seconds.
                int duration = (end - start) / 1000;
                durationSeconds = duration;
                // A zero or negative range still records, and cuts, at least one second.
                if (duration <= 0) {
                    durationSeconds = 1;
                }
                // Order is input path, start in seconds, duration in seconds, output path; start
                // 3000 gives "3".
                ffmpegCommand = new String[]{input, "" + start / 1000, "" + durationSeconds, outputFile.getAbsolutePath()};
                saveDialog.dismiss();
                String argument = "command\t" + ffmpegCommand;

                // Here this is the anonymous listener rather than the activity, so TrimAdListener
                // reaches the screen through the listener's activity field.
                Ads.chowBigBanner(TrimActivity.this, new TrimAdListener(this));
            }

            @Override
            public void cancel() {
            }
        });
        saveDialog.show();
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits: 3725 gives 1
     * hour, leaves 125, then 2 minutes and 5 seconds, so "01:02:05". The instance argument is not
     * read.
     */
    public static String formatTime(TrimActivity instance, int seconds) {
        int hours = seconds / (60 * 60);
        int tempMinute = seconds % (60 * 60);
        int minutes = tempMinute / 60;
        seconds = tempMinute % 60;

        return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    /**
     * Listener of the save-name dialog. It keeps the trim screen, so that TrimAdListener can start
     * ProgressBarActivity from the range and output chosen in onSave once the ad is done.
     */
    public abstract static class SaveDialogListener implements DialogSaveFileAfterEdit.SaveListener {
        /**
         * The trim screen whose range and output fields the save flow reads.
         */
        public final TrimActivity activity;

        public SaveDialogListener(TrimActivity activity) {
            this.activity = activity;
        }
    }
}

/*
 * Audio player dialog for a stored video model. The constructor fills in the title and author,
 * replaces the shared MediaHolder.player with a new player for the local music file and starts it.
 * updateProgress then reposts itself every 500 ms to mirror the player position in the seek bar
 * and text. Dragging the seek bar seeks the player, and the play button toggles between pause and
 * start. The player is kept in MediaHolder rather than in the dialog; dismiss stops it and cancel
 * does nothing.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.media.MediaHolder;

public class PlayerDialog extends AlertDialog implements View.OnClickListener {
    public SeekBar seekBar;
    public ImageView stopButton;
    public TextView titleView;
    public TextView descriptionView;
    public TextView positionView;
    /**
     * True only while the user drags the seek bar. It keeps the setProgress calls made by
     * updateProgress from seeking the player.
     */
    public boolean seeking = false;

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };


    public PlayerDialog(Context context, TT_VideoModel model) {
        super(context);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.player_app_view_dialog, null);
        seekBar = view.findViewById(R.id.seek_bar);
        stopButton = view.findViewById(R.id.iv_stop_play);
        titleView = view.findViewById(R.id.item_title);
        descriptionView = view.findViewById(R.id.tv_description);
        positionView = view.findViewById(R.id.tv_current_position);

        stopButton.setOnClickListener(this);
        view.findViewById(R.id.item_view_close).setOnClickListener(this);

        String description = model.realmGet$description();

        // A null or empty description shows as three dots. A null or empty author name leaves the
        // layout's default text.
        if (description == null || description.isEmpty())
            description = "...";

        titleView.setText(description);

        String authorName = model.realmGet$author_nickname();

        if (authorName != null && !authorName.isEmpty())
            descriptionView.setText(authorName);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seek bar progress is in milliseconds, because updateProgress sets its max to the
                // player duration, so it passes straight to seekTo.
                if (seeking) {
                    MediaHolder.init();
                    int seekToPos = seekBar.getProgress();
                    MediaPlayer mp = MediaHolder.player;
                    if (mp != null) {
                        mp.seekTo(seekToPos);
                    }
                }
            }
        });

        String musicLocal = model.realmGet$music_link_local();
        // Without a local music path no player is created, and the previous shared player is left
        // as it is.
        if (musicLocal != null && !musicLocal.isEmpty()) {
            Log.d("videoFile_URL","music_link_local" +musicLocal);
            Uri videoFileURI = null;
            try {
                videoFileURI = Uri.parse(musicLocal);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("videoFile_URL", "music_link_local uri" + videoFileURI.getPath());

            MediaHolder.init();
            // When playback ends, the button shows the play icon again, so the next tap starts
            // playback.
            MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopButton.setImageResource(R.drawable.ic_play_circle);
                }
            };

            // Only a player that is currently playing gets stopped; the old player is then
            // released and replaced.
            MediaPlayer mp = MediaHolder.player;
            if (mp != null && mp.isPlaying()) {
                MediaHolder.player.stop();
            }
            if (mp != null)
                mp.release();
            // MediaPlayer.create returns null when the file cannot be prepared. The null is still
            // stored, and the reads of MediaHolder.player in this class treat it as no player.
            MediaPlayer player = MediaPlayer.create(context, videoFileURI);
            MediaHolder.player = player;
            if (player != null) {
                player.setOnCompletionListener(completionListener);
            } else {
                Toast.makeText(context, "File is bad!", Toast.LENGTH_SHORT).show();
            }
            MediaHolder.init();
            mp = MediaHolder.player;
            // Starts playback at once, so the dialog opens already playing.
            if (mp != null && !mp.isPlaying())
                MediaHolder.player.start();
        } else {
            Toast.makeText(context, "File is bad!", Toast.LENGTH_SHORT).show();
        }

        // This first call starts the 500 ms progress loop.
        updateProgress();
        setView(view);
    }

    public final void updateProgress() {
        MediaHolder.init();
        MediaPlayer mp = MediaHolder.player;
        // Positions and durations are in milliseconds; with no player both read as 0.
        int mCurrentPosition = mp == null ? 0 : mp.getCurrentPosition();
        MediaHolder.init();
        mp = MediaHolder.player;
        int total = mp == null ? 0 : mp.getDuration();
        // Example: 1500 ms shows as 1.50. The default locale may use a comma as the decimal
        // separator.
        positionView.setText(String.format("%.2f", mCurrentPosition / 1000.f));
        seekBar.setMax(total);
        seekBar.setProgress(mCurrentPosition);
        // Schedules the next update on the seek bar's handler, which makes this a repeating loop.
        seekBar.postDelayed(progressRunnable, 500);

    }

    /**
     * Empty, so cancel calls do nothing, including those the platform makes for the back key or a
     * touch outside. The dialog closes through dismiss, as the close button does.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {
        progressRunnable = null;
        MediaHolder.init();
        MediaPlayer mp = MediaHolder.player;
        if (mp != null && mp.isPlaying()) {
            MediaHolder.player.stop();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_stop_play:
                MediaHolder.init();
                MediaPlayer mp = MediaHolder.player;
                // Reads the playing state once, so a single tap does exactly one of pause or
                // start. The icon then shows the action the next tap will take.
                boolean playing = mp == null ? false : mp.isPlaying();

                MediaHolder.init();
                mp = MediaHolder.player;
                if (playing) {
                    if (mp != null && mp.isPlaying())
                        MediaHolder.player.pause();

                    stopButton.setImageResource(R.drawable.ic_play_circle);
                } else {

                    if (mp != null && !mp.isPlaying())
                        MediaHolder.player.start();

                    stopButton.setImageResource(R.drawable.ic_pause_circle_);
                }
                break;
            case R.id.item_view_close :
                dismiss();
                break;

        }
    }
}

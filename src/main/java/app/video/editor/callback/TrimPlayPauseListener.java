/*
 * Toggles trim preview playback on each click and uses the activity's isLoaded flag as the playing
 * state. If the flag is true, the click pauses and shows the play icon; if false, it starts
 * playback and shows the pause icon.
 */
package app.video.editor.callback;

import android.view.View;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.editor_video.TrimActivity;

public class TrimPlayPauseListener implements View.OnClickListener {
    public final TrimActivity activity;

    public TrimPlayPauseListener(TrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isLoaded) {
            activity.imageView.setImageResource(R.drawable.ic_play_white);
            activity.videoView.pause();
            activity.isLoaded = false;
        } else {
            activity.videoView.start();
            activity.imageView.setImageResource(R.drawable.ic_pause_circle_);
            activity.isLoaded = true;
        }
    }
}

package app.ui.listener;

import com.talnenia.tiktok.video.ui.activities.VideoActivity;

public class VideoPathRunnable implements Runnable {
    public final VideoActivity activity;

    public VideoPathRunnable(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void run() {
        VideoActivity videoActivity = this.activity;
        // Sets the video source before focus is requested; with no path set, the view has nothing
        // to play.
        videoActivity.mVideoView.setVideoPath(videoActivity.videoUri);
        this.activity.mVideoView.requestFocus();
    }
}

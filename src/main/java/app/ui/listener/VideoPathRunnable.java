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
        // Setting the path resets the seek, so a position restored after onCreate is applied here.
        if (videoActivity.seekPosition > 0) {
            videoActivity.mVideoView.seekTo(videoActivity.seekPosition);
        }
        this.activity.mVideoView.requestFocus();
    }
}

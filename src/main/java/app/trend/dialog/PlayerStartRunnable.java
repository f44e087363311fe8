/*
 * Runnable that starts playback of its preview dialog's VideoView. VideoPreviewDialog.show posts
 * it with a 200 ms delay.
 */
package app.trend.dialog;

import android.widget.VideoView;

public final class PlayerStartRunnable implements Runnable {
    public final VideoPreviewDialog dialog;

    @Override
    public final void run() {
        VideoView videoView = this.dialog.videoView;
        videoView.start();
    }

    public PlayerStartRunnable(VideoPreviewDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Loads the given path into the activity's video view and sets the media controller's title to the
 * last segment of the path.
 */
package app.video.editor.callback;

import com.talnenia.tiktok.video.ui.editor_video.CropActivity;

public final class CropSetVideoPathTask implements Runnable {
    public final CropActivity activity;
    public final String path;
    public CropSetVideoPathTask(CropActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        activity.mVideoView.setVideoPath(path);
        activity.mVideoView.requestFocus();

        try {
            // For "/a/b/clip.mp4" the title is "clip.mp4". A path made only of slashes splits to
            // an empty array, and the index error that follows is caught and logged.
            String paths[] = path.split("/");
            activity.mMediaController.setTitle(paths[paths.length - 1]);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package app.video.editor.core.ui.callback.crop;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;

/**
 * Takes the video frame at the handle seek bar's position and hands it to the crop frame as its
 * image.
 */
public class ThumbnailLoadTask implements Runnable {
    public final VideoCropper cropper;
    /**
     * Position on the handle seek bar, 0 to its max.
     */
    public final int position;

    /**
     * id, delay and serial are empty/zero at every call; the task runs at once.
     */
    public ThumbnailLoadTask(VideoCropper cropper, String id, long delay, String serial, int position) {
        this.cropper = cropper;
        this.position = position;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(cropper.context, cropper.videoUri);
            long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int max = cropper.handlerSeekBar.getMax();
            long timeUs = max > 0 ? durationMs * 1000 * position / max : 0;
            final Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return;
            }
            cropper.post(new Runnable() {
                @Override
                public void run() {
                    cropper.cropFrame.setImageBitmap(frame);
                }
            });
        } catch (RuntimeException e) {
            Log.e("CROP<_VIDEO_GIF", "thumbnail: " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

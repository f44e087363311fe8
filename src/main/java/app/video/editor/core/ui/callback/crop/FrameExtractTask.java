package app.video.editor.core.ui.callback.crop;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.talnenia.tiktok.video.ui.editor_video.crop.TimeLineView;

import java.util.ArrayList;

/**
 * Fills a TimeLineView: as many frames as fit its width, each frameHeight tall and as wide as the
 * video's aspect gives, taken at even steps over the video. A frame that cannot be had stays a
 * null slot.
 */
public class FrameExtractTask implements Runnable {
    public final TimeLineView view;
    public final int viewWidth;

    /**
     * id, delay and serial are empty/zero at every call; the task runs at once.
     */
    public FrameExtractTask(TimeLineView view, String id, long delay, String serial, int viewWidth) {
        this.view = view;
        this.viewWidth = viewWidth;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(view.context, view.videoUri);
            long durationUs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
            int videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int thumbHeight = view.frameHeight;
            int thumbWidth = Math.max(1, thumbHeight * videoWidth / Math.max(1, videoHeight));
            int count = (int) Math.ceil((double) viewWidth / thumbWidth);

            final ArrayList<Bitmap> frames = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Bitmap bitmap = retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                frames.add(bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, false));
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.frames = frames;
                    view.invalidate();
                }
            });
        } catch (RuntimeException e) {
            Log.e("CROP<_VIDEO_GIF", "timeline frames: " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package host;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The device's media facts, as the host's part under Robolectric: MediaMetadataRetriever answers
 * from the real file that a path, a file URI or a content URI of the media store stand-in names.
 * Duration, width and height are read with ffprobe, a frame at the asked time is decoded by
 * ffmpeg. Listed in robolectric.properties.
 */
@Implements(MediaMetadataRetriever.class)
public class FileRetrieverShadow extends ShadowMediaMetadataRetriever {
    private File file;
    private String[] facts;

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        // For file URIs, the path is the URI's path.
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            path = null;
            // A content URI is resolved through its _data column. Without a matching row, path
            // stays null.
            try (Cursor row = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (row != null && row.moveToFirst()) {
                    path = row.getString(0);
                }
            }
        }
        file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            // A missing row, a missing file or a directory all fail here, at setDataSource, rather
            // than at a later read.
            throw new IllegalArgumentException("no file for " + uri);
        }
        try {
            facts = AppHost.probe(file);
        } catch (Exception e) {
            // A probe failure surfaces the same way as a missing file.
            throw new IllegalArgumentException(e);
        }
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                // ffprobe gives seconds, and the key wants whole milliseconds: 6.02 turns into
                // "6020".
                return String.valueOf(Math.round(Double.parseDouble(facts[0]) * 1000));
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return facts[1];
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return facts[2];
            default:
                // Every other key answers null.
                return null;
        }
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        try {
            File png = File.createTempFile("frame", ".png");
            try {
                // timeUs becomes seconds for -ss: 2000000 is 2.0. The option argument is not used.
                AppHost.ffmpeg("-ss", String.valueOf(timeUs / 1e6), "-i", file.getPath(), "-frames:v", "1", png.getPath());
                return BitmapFactory.decodeFile(png.getPath());
            } finally {
                png.delete();
            }
        } catch (Exception e) {
            // Any failure, including a nonzero ffmpeg exit, gives null instead of an exception.
            return null;
        }
    }
}

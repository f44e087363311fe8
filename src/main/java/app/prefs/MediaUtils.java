/*
 * Resolves content, document and file URIs to filesystem paths, and copies a file into shared
 * media storage so the gallery can see it. getRealPathFromUri maps document URIs from the external
 * storage, downloads and media providers either onto a path or onto a MediaStore query of the
 * _data column. saveToGallery reuses it to find the path of a newly inserted MediaStore entry. On
 * Android Q and later the copy goes through a pending MediaStore insert that is cleared once it is
 * written; earlier releases copy straight into a Downloads subfolder. The copy is then scanned
 * and, when its duration, width and height can be read, recorded in the video collection.
 */
package app.prefs;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Pair;

import com.talnenia.tiktok.video.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaUtils {
    /**
     * Returns a filesystem path for the URI, or null when none is found. Document URIs are
     * rewritten first: an external-storage id such as primary:DCIM/a.jpg becomes the external
     * storage directory plus /DCIM/a.jpg, and a downloads id becomes a public_downloads content
     * URI. A media id such as image:42 becomes the images collection queried with _id=42. Content
     * URIs are then queried for _data, and file URIs return their own path.
     */
    public static String getRealPathFromUri(Context context, Uri realUri) {
        Uri uri = realUri;
        String selection = null;
        String[] selectionArgs = null;

        // URIs that are not document URIs skip this rewriting and go straight to the scheme checks
        // below.
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), realUri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");

                return Environment.getExternalStorageDirectory() + File.separator + parts[1];
            }

            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads provider uses a numeric document id; for a non-numeric one no
                // path can be found.
                try {
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(DocumentsContract.getDocumentId(uri))
                    );
                } catch (NumberFormatException e) {
                    return null;
                }

            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                String[] parts = DocumentsContract.getDocumentId(uri).split(":");

                String type = parts[0];

                // For a type other than image, video or audio, uri stays the document URI, but the
                // _id selection is still applied to it.
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{parts[1]};

            }
        }

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String column = "_data";
            String[] projection = new String[]{column};

            // Any query failure, a null cursor included, ends in a null return; the cursor is
            // closed on every return.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {

            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    public MediaUtils() {
    }

    /**
     * Copies the file at input into shared storage and asks the media scanner to index the copy.
     * tempFile starts as Downloads/sssTwitter_edit/<name>; the pre-Q branch copies there, while
     * the Q branch replaces it with the path of the MediaStore entry it creates. Some copy
     * failures return early without scanning, and an IOException during the pre-Q copy is rethrown
     * unchecked.
     */
    public static void saveToGallery(String input) {
        File file = new File(input);
        File tempFile;

        String fileName = file.getName();
        tempFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sssTwitter_edit");

        // mkdir creates only this last folder, and its result is not checked.
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }

        tempFile = new File(tempFile, fileName);

        tempFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileAux = file.getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);

            ContentResolver resolver;
            Uri collectionUri;
            // The collection and folder follow the path's ending: mp4 goes to Movies, mp3 to
            // Music, and anything else to Pictures as GIF or, by default, JPEG. The check is a
            // case-sensitive suffix test with no dot required.
            if (fileAux.endsWith("mp4")) {
                values.put("mime_type", "video/mp4");
                values.put("relative_path", Environment.DIRECTORY_MOVIES);
                values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                // While is_pending is 1, MediaStore keeps the new entry hidden from other apps
                // until the copy below finishes.
                values.put("is_pending", Integer.valueOf(1));
                resolver = App.getContext().getContentResolver();
                collectionUri = MediaStore.Video.Media.getContentUri("external_primary");
            } else if (fileAux.endsWith("mp3")) {
                values.put("mime_type", "audio/mpeg");
                values.put("relative_path", Environment.DIRECTORY_MUSIC);
                values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                values.put("is_pending", Integer.valueOf(1));
                resolver = App.getContext().getContentResolver();
                collectionUri = MediaStore.Audio.Media.getContentUri("external_primary");
            } else {
                if (fileAux.endsWith("gif")) {
                    values.put("mime_type", "image/gif");
                } else {
                    values.put("mime_type", "image/jpeg");
                }

                values.put("relative_path", Environment.DIRECTORY_PICTURES);
                values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                values.put("is_pending", Integer.valueOf(1));
                resolver = App.getContext().getContentResolver();
                collectionUri = MediaStore.Images.Media.getContentUri("external_primary");
            }
            // insert can return null; in that case nothing is copied and the else branch builds a
            // fallback path instead.
            Uri saveUri = resolver.insert(collectionUri, values);

            if (collectionUri != null && saveUri != null) {
                Uri uri = saveUri;
                OutputStream outStream = null;
                FileInputStream inputStream = null;

                try {
                    inputStream = new FileInputStream(file);
                    outStream = resolver.openOutputStream(uri);
                    // Copies in 4096-byte chunks until read returns -1 at end of file.
                    byte[] buffer = new byte[4096];

                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }

                        outStream.write(buffer, 0, bytesRead);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    new Pair<>(-1, -1L);
                    // The partial entry is removed rather than published.
                    resolver.delete(uri, null, null);
                    return;
                } finally {
                    // Runs after both a finished copy and the early return, closing each stream
                    // that was opened and flushing the output before it is closed.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }

                        if (outStream != null) {
                            outStream.flush();
                            outStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Clearing is_pending makes the copied file visible.
                values.clear();
                values.put("is_pending", Integer.valueOf(0));
                App.getContext().getContentResolver().update(uri, values, null, null);
                // The new entry's real path is looked up through its _data column, so the scan and
                // metadata steps below work on the copy. A null lookup result makes the File
                // constructor throw a NullPointerException.
                tempFile = new File(getRealPathFromUri(App.getContext(), uri));
            } else {
                // Fallback when the insert gave no entry: nothing is copied. tempFile points at an
                // sssTwitter folder, which on Q and later is in the app's external files Downloads
                // directory, with the source's absolute path appended beneath it, and only that
                // location is scanned.
                String streamPath = Environment.DIRECTORY_DOWNLOADS;
                tempFile = new File(Environment.getExternalStoragePublicDirectory(streamPath), "sssTwitter");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Context context = App.getContext();
                    tempFile = new File(context.getExternalFilesDir(streamPath), "sssTwitter");
                }

                if (!tempFile.exists()) {
                    tempFile.mkdir();
                }

                tempFile = new File(tempFile, fileAux);
            }
        } else {
            // Pre-Q path: a direct byte copy into Downloads/sssTwitter_edit/<name> in 1024-byte
            // chunks.
            OutputStream out = null;
            InputStream in = null;

            try {
                in = new FileInputStream(file);
                out = new FileOutputStream(tempFile);
                byte[] buffer = new byte[1024];

                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Nothing was written, so there is nothing to scan.
                return;
            } catch (IOException e) {
                // read/write failures propagate unchecked
                throw sneakyThrow(e);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }

                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // The copy is announced twice: once with a legacy scan broadcast for its file URI and once
        // with a MediaScannerConnection scan whose callback is ScanCompletedListener.
        Uri videoUri = Uri.fromFile(tempFile);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri);
        App.getContext().sendBroadcast(intent);
        videoUri.getPath();
        String scanPath = tempFile.getAbsolutePath();
        MediaScannerConnection.scanFile(App.getContext(), new String[]{scanPath}, null, new ScanCompletedListener());

        try {
            // Reads duration, width and height from the copy and stores them, together with its
            // path, as a new row in the video collection.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(App.getContext(), videoUri);
            // parseLong throws on a null value, such as for a non-video file, and the catch below
            // skips the insert.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long width = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            long height = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            retriever.release();
            ContentValues values = new ContentValues();
            values.put("_data", videoUri.getPath());
            values.put("duration", duration);
            values.put("width", width);
            values.put("height", height);
            Uri insertUri = App.getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            ContentUris.parseId(insertUri);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

    }

    /**
     * Builds a file in the app's external cache directory without creating it. The name is plain
     * concatenation, so type must carry its own dot: name "clip" and type ".mp4" give clip.mp4.
     */
    public static File getCacheFile(String name, String type) {
        String fileName = name + type;
        File file = new File(App.getContext().getExternalCacheDir().toString(), fileName);
        file.getAbsolutePath();
        return file;
    }

    /**
     * Same as getRealPathFromUri, using the application context from App.
     */
    public static String getPathFromUri(Uri uri) {
        return getRealPathFromUri(App.getContext(), uri);
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it. The cast to T is erased
     * at run time, so the original exception reaches the caller unchanged; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

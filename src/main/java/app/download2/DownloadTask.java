/*
 * Copies one download's response body to storage on the manager's worker thread and reports back
 * through the manager. On Android Q and later, a non-ringtone download with a body goes through
 * MediaStore: an entry is inserted as pending, filled, then published. Ringtones and older devices
 * instead write a plain file in a tikTok folder. Each chunk read produces a progress report, and a
 * read or write failure reports -1 and deletes the partial output. Only an existing file triggers
 * the media scan and the finish message.
 */
package app.download2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Pair;

import com.talnenia.tiktok.video.App;

import common.analytics.Analytics;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DownloadTask implements Runnable {
    /**
     * Supplies the body, file names, ringtone flag and the handler that every report goes through.
     */
    public final DownloadManager downloader;

    @Override
    public final void run() {

        DownloadManager manager = this.downloader;

        OutputStream outputStreams;
        // The MediaStore branch relies on Q for RELATIVE_PATH and IS_PENDING; a ringtone never
        // takes it, whatever the version.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && !manager.ringtone && manager.media != null) {
            String filename = manager.videoName;

            File file;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.DISPLAY_NAME, filename);

                Uri uri = null;
                ContentResolver resolver;
                Uri contentUri;
                // With the name the constructor builds, this test picks video; the mp3 and image
                // branches pick the matching collection and folder for other extensions.
                if (filename.endsWith("mp4")) {
                    values.put(MediaStore.Downloads.MIME_TYPE, "video/mp4");
                    values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                    // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000.
                    values.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000L);
                    // IS_PENDING 1 keeps the entry hidden from other apps while bytes are still
                    // being written.
                    values.put(MediaStore.Downloads.IS_PENDING, 1);

                    resolver = App.getContext().getContentResolver();
                    contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                } else if (filename.endsWith("mp3")) {
                    values.put(MediaStore.Downloads.MIME_TYPE, "audio/mpeg");
                    values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
                    values.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000L);
                    values.put(MediaStore.Downloads.IS_PENDING, 1);

                    resolver = App.getContext().getContentResolver();
                    contentUri = MediaStore.Audio.Media.getContentUri("external_primary");
                } else {
                    values.put(MediaStore.Downloads.MIME_TYPE, filename.endsWith("gif") ? "image/gif" : "image/jpeg");
                    values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    values.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000L);
                    values.put(MediaStore.Downloads.IS_PENDING, 1);

                    resolver = App.getContext().getContentResolver();
                    contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                }

                if(contentUri != null && resolver != null) {
                    // insert may return null; requireNonNull then throws a NullPointerException,
                    // which escapes the IOException handlers and lands in the outer catch that
                    // reports failure.
                    uri = resolver.insert(contentUri, values);

                    InputStream inputStream = null;
                    OutputStream outputStream = null;

                    try {
                        try {
                            inputStream = manager.media.source().inputStream();
                            Objects.requireNonNull(uri);
                            outputStream = resolver.openOutputStream(uri);
                            byte data[] = new byte[4096];
                            int count = 0;
                            int total = 0;
                            // contentLength is -1 when the length is unknown; reportProgress then
                            // sends no percentages, but the copy still runs.
                            long fileSize = manager.media.contentLength();

                            while ((count = inputStream.read(data)) != -1) {
                                outputStream.write(data, 0, count);
                                total += count;

                                // One report per chunk read, so if each read fills the 4096-byte
                                // buffer, a 16384-byte body reports 25, 50, 75 and 100.
                                Pair<Integer, Long> pair = new Pair<>(total, fileSize);
                                manager.reportProgress(pair);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Pair<Integer, Long> pair = new Pair<>(-1, -1L);
                            manager.reportProgress(pair);
                            // The partial entry is removed, so nothing is published or reported
                            // as finished.
                            resolver.delete(uri, null, null);
                            return;
                        } finally {
                            // The finally block runs before the return above takes effect, so the
                            // streams are closed even after a failed copy.
                            if(inputStream != null)
                                inputStream.close();

                            if(outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        }
                    } catch (IOException e) {
                        // This outer catch sees only failures from flushing or closing; after one,
                        // execution continues to the publishing step.
                        e.printStackTrace();
                    }

                    values.clear();
                    // Clearing IS_PENDING publishes the entry once the copy is complete.
                    values.put(MediaStore.Downloads.IS_PENDING, 0);
                    App.getContext().getContentResolver().update(uri, values, null, null);

                    // The path comes from the entry's DATA column via getFilePath, and the
                    // existence check at the end decides from it whether completion is sent.
                    file = new File(manager.getFilePath(uri));
                }else {
                    file = new File(manager.getFilePath(Uri.EMPTY));
                }
            } catch (Exception e) {
                // Any failure leaves file null, so the finish message further down is never sent;
                // the failure is reported instead.
                file = null;
                e.printStackTrace();
                Pair<Integer, Long> pair = new Pair<>(-1, -1L);
                manager.reportProgress(pair);
            }

            manager.file = file;
        } else {
                File folderDir;
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Q on, the folder sits in app-specific external storage, which needs no
                    // storage permission; older versions use the shared public directory.
                    // Ringtones go under Ringtones, everything else under Download.
                    folderDir = new File(App.getContext().getExternalFilesDir(manager.ringtone ? Environment.DIRECTORY_RINGTONES : Environment.DIRECTORY_DOWNLOADS), manager.folder);
                } else {
                    folderDir = new File(Environment.getExternalStoragePublicDirectory(manager.ringtone ? Environment.DIRECTORY_RINGTONES : Environment.DIRECTORY_DOWNLOADS), manager.folder);
                }

                // mkdir creates only the tikTok level; if it cannot, the probe below fails and the
                // root fallback is used.
                if(!folderDir.exists()) {
                    folderDir.mkdir();
                }

                manager.file = manager.ringtone ? new File(folderDir, manager.audioName) : new File(folderDir, manager.videoName);

                // probes that the target can be opened, otherwise falls back to the storage root
                try {
                    // The probe stream creates or truncates the target file, and is closed at once.
                    new FileOutputStream(manager.file).close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Fallback: the same file name directly in the external storage root.
                    File r = Environment.getExternalStorageDirectory();
                    String path = r.toString();
                    manager.file = manager.ringtone ? new File(path, manager.audioName) : new File(path, manager.videoName);
                }


                ResponseBody response = manager.media;
                File target = manager.file;
                InputStream inputStream = null;
                outputStreams = null;
                try {
                    try {
                        inputStream = response.source().inputStream();

                        outputStreams = new FileOutputStream(target);
                        byte data[] = new byte[4096];
                        int count = 0;
                        int n = 0;
                        // As above, an unknown length of -1 suppresses percentages; n counts the
                        // bytes written so far.
                        long fileSize = response.contentLength();
                        while ((count = inputStream.read(data)) != -1) {
                            outputStreams.write(data, 0, count);
                            n += count;
                            Pair<Integer, Long> pair = new Pair<>(n, fileSize);
                            manager.reportProgress(pair);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Pair<Integer, Long> pair = new Pair<>(-1, -1L);
                        manager.reportProgress(pair);
                        // The truncated file is removed, so it is not reported as finished.
                        target.delete();
                        return;
                    } finally {
                        if(inputStream != null)
                            inputStream.close();

                        if(outputStreams != null) {
                            outputStreams.flush();
                            outputStreams.close();
                        }
                    }
                } catch (IOException e) {
                    // Reached only when flushing or closing fails; the file is kept and, if
                    // present, reported as finished.
                    e.printStackTrace();
                }
        }

        // Completion is sent only when the file exists; an interrupted copy has returned above.
        File file = manager.file;
        // The scan makes the file visible to media apps, and ScanListener gets the manager for its
        // callback. The message carries the absolute path to the handler's code 4 case.
        if(file != null && file.exists()) {
            MediaScannerConnection.scanFile(App.getContext(), new String[]{manager.file.toString()}, null, new ScanListener(manager));
            Message msg = manager.handler.obtainMessage();
            msg.arg1 = 4;
            msg.obj = manager.file.getAbsolutePath();
            manager.handler.sendMessage(msg);

            Analytics.logEvent("main", "download_finished ", manager.title);
        }
    }

    /**
     * Only stores the manager; the copy happens when the executor calls run.
     */
    public DownloadTask(DownloadManager downloader) {
        this.downloader = downloader;
    }
}

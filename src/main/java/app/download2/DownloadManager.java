/*
 * Starts one download as soon as it is constructed: it names the output files, tells the owner the
 * download started, builds a handler and queues a DownloadTask on a single-thread executor. The
 * task writes the body to storage and calls reportProgress, which turns byte counts into messages.
 * The handler then relays progress (code 3), completion (code 4) or failure (code 5) to the
 * owner's listener. getFilePath turns a MediaStore uri into a filesystem path for the task.
 */
package app.download2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Pair;

import com.talnenia.tiktok.video.App;

import app.download.DownloadCallbackAdapter;

import common.analytics.Analytics;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadManager {

    public String audioName = "";
    public String videoName = "";
    /**
     * DownloadTask sets this to the real target in both of its branches before completion can be
     * reported.
     */
    public File file = new File("temp/tikTok_file.mp4");
    public String title = "";
    public DownloadOwner owner;
    public boolean ringtone = false;
    public ResponseBody media;
    public ExecutorService executor;
    public Handler handler;
    public String folder = "tikTok";
    public String prefix = "tikTok_";

    /**
     * The owner must be a DownloadCallbackAdapter, because every callback path casts it; a null
     * owner silences all callbacks.
     */
    public DownloadManager(ResponseBody media, String title, boolean downloadRingTone, DownloadOwner owner) {
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());

        this.media = media;
        this.title = title;
        this.ringtone = downloadRingTone;
        this.owner = owner;

        // Both names share one millisecond stamp, so a stamp of 1234 gives tikTok_1234.mp4 and
        // tikTok_1234.mp3.
        long timeMilli = new Date().getTime();
        videoName = prefix + timeMilli + ".mp4";
        audioName = prefix + timeMilli + ".mp3";

        if(owner != null) {
            ((DownloadCallbackAdapter)owner).callback.outer.listener.onDownloadStart();
        }
        // Assigned before the task is queued, so the worker posts to this handler; the no-argument
        // constructor binds it to the looper of the constructing thread, and listener calls run
        // there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                DownloadOwner current = DownloadManager.this.owner;
                if(current != null) {
                    switch (msg.arg1) {
                        case 3:
                            int progress = (int) msg.obj;
                            ((DownloadCallbackAdapter)DownloadManager.this.owner).callback.outer.listener.onDownloadProgress(progress);
                            break;
                        case 4:
                            String path = (String) msg.obj;
                            Analytics.onDownloadFinished();
                            ((DownloadCallbackAdapter)current).callback.outer.listener.setDownloading(false);
                            ((DownloadCallbackAdapter)current).callback.outer.listener.onDownloadFinished(path, downloadRingTone);
                            break;
                        case 5:
                            String error = (String) msg.obj;
                            ((DownloadCallbackAdapter)current).callback.outer.listener.onDownloadFailed(((DownloadCallbackAdapter)current).callback.ringtone);
                    }
                }
            }
        };
        executor.execute(new DownloadTask(this));
        // The worker thread ends once this one download is done.
        executor.shutdown();
    }

    /**
     * Expects a pair of bytes copied so far and total length. A total of zero or less means the
     * length is unknown, so no percentage is sent, and a first value of -1 signals failure.
     * Example: 2048 of 4096 bytes gives 50.
     */
    public void reportProgress(Pair<Integer, Long>... values) {
        String isProgress =  String.valueOf(values[0].second) + " ";
        if(values[0].second > 0) {
            int progress = (int)((double)values[0].first / (double)values[0].second * 100);

            Message msg = handler.obtainMessage();
            msg.arg1 = 3;
            msg.obj = progress;
            handler.sendMessage(msg);
        }
        if(values[0].first == -1) {
            Message msg = handler.obtainMessage();
            msg.arg1 = 5;
            msg.obj = "Error downloading";
            handler.sendMessage(msg);
        }
    }

    /**
     * Returns the DATA column of the first row for a content uri, or the uri's own path when the
     * query gives no cursor; non-content schemes and empty results fall through to the initial
     * value.
     */
    public String getFilePath(Uri uri) {
        String path = "";
        String[] projection = { MediaStore.Images.Media.DATA };
        // The cursor is closed on every return.
        try (Cursor cursor = App.getContext().getContentResolver().query(uri, projection, null, null, null)) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (cursor == null) {
                    return uri.getPath();
                }
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            }
        }
        return path;
    }

}

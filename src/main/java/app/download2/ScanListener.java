package app.download2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Called when the media scan of a finished download ends; it logs where the file was indexed.
 */
public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DownloadManager manager;

    public ScanListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("DownloadTask", "scanned " + manager.title + ": " + path + " -> " + uri);
    }
}

/*
 * Media scanner callback used by saveToGallery; when a scan completes it only builds a local
 * message string from the URI.
 */
package app.prefs;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public ScanCompletedListener() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        String msg = "-> uri=" + uri;
    }
}

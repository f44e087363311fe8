package app.download;

import app.download2.DownloadOwner;

/**
 * The owner a DownloadManager reports to: it reaches the listener through callback.outer and
 * the kind of download through callback.ringtone.
 */
public final class DownloadCallbackAdapter implements DownloadOwner {
    public final DownloadCallback callback;

    public DownloadCallbackAdapter(DownloadCallback callback) {
        this.callback = callback;
    }
}

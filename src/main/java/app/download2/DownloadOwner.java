/*
 * Marker type for whoever starts a download; the manager casts it to DownloadCallbackAdapter.
 */
package app.download2;

public interface DownloadOwner {
}

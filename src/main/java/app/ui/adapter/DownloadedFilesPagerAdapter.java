package app.ui.adapter;

import android.content.Context;

import c.o.b.a0;
import c.o.b.h0;

import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;

/**
 * Pager adapter over the given fragment manager. The context argument is not stored, only the
 * callback is kept.
 */
public class DownloadedFilesPagerAdapter extends h0 {

    public DownloadedFilesActivity.FilesCallback callback;

    public DownloadedFilesPagerAdapter(a0 fm, Context context, DownloadedFilesActivity.FilesCallback callback) {
        super(fm);
        this.callback = callback;
    }
}

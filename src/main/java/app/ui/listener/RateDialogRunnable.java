package app.ui.listener;

import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;

import app.prefs.AppPrefs;
import app.ui.rate.RateAppFragment;

import java.util.Calendar;

public final class RateDialogRunnable implements Runnable {
    public final DownloadedFilesActivity activity;

    public RateDialogRunnable(DownloadedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DownloadedFilesActivity downloadedFilesActivity = this.activity;
        try {
            // Only go on when one of the two values is positive and even
            long timeStampA = downloadedFilesActivity.timeStampA;
            // Any failure reading the activity or the preferences is printed and swallowed, so the
            // dialog simply does not appear.
            if (timeStampA <= 0L || timeStampA % 2L != 0L) {
                long timeStampB = downloadedFilesActivity.timeStampB;
                if (timeStampB <= 0L || timeStampB % 2L != 0L) {
                    return;
                }
            }
            // A negative stored time disables the prompt; a positive one delays it by a day
            long nextRate = AppPrefs.instance.prefs.getLong("KEY_NEXT_RATE", 0L);
            // Zero means no time is stored, so the prompt may show at once. A positive value must
            // be at least 86400000 ms (one day) in the past, so a value stored at noon allows the
            // prompt from noon the next day.
            if (nextRate >= 0L && (nextRate <= 0L || nextRate + 86400000L <= Calendar.getInstance().getTime().getTime())
                    && AppPrefs.instance.shouldShowRate()) {
                new RateAppFragment().show(downloadedFilesActivity.getSupportFragmentManager(), RateAppFragment.class.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

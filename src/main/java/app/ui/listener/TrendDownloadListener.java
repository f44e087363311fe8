/*
 * Handles a download request from the trend video preview. It first closes the trending screen's
 * dialog when that dialog exists, is showing and isHide is false. It then logs a
 * download_from_trend_window event with the current Unix time in seconds. Finally it passes the
 * selected flag and the video model to TrendingActivity.downloadVideo.
 */
package app.ui.listener;

import com.talnenia.tiktok.video.models.trend.TrendVideoModel;
import com.talnenia.tiktok.video.ui.activities.TrendingActivity;

import app.trend.dialog.VideoPreviewDialog;

import common.analytics.Analytics;

import java.util.Date;

public final class TrendDownloadListener implements VideoPreviewDialog.PreviewListener {
    public final TrendingActivity.TrendClickListener clickListener;

    public TrendDownloadListener(TrendingActivity.TrendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onDownloadRequested(boolean selected, TrendVideoModel trendVideoModel) {
        TrendingActivity.TrendClickListener listener = this.clickListener;
        if (listener.trendingActivity.dialog != null && listener.trendingActivity.dialog.isShowing() && !listener.trendingActivity.isHide) {
            listener.trendingActivity.dialog.dismiss();
        }
        Analytics.logEvent("download_from_trend_window", "download_from_trend_window", String.valueOf(new Date().getTime() / 1000));
        listener.trendingActivity.downloadVideo(selected, trendVideoModel);
    }
}

/*
 * Callbacks a screen implements to hear about loaded content and about each download's lifecycle:
 * start, whole-percent progress, finish with a file path, or failure, each with a flag saying
 * whether the download was a ringtone.
 */
package app.download2;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.models.trend.NewAppModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import java.util.ArrayList;

public interface DownloadListener {

    public void onVideoLoaded(TT_VideoModel ttVideoModel);

    public void onNewAppLoaded(NewAppModel newApp);

    public void onTrendListLoaded(ArrayList<TrendVideoModel> trendVideoModels);

    public void setDownloading(boolean enable);

    public void onDownloadStart();

    public void onDownloadProgress(int progress);

    public void onDownloadFinished(String path, boolean isRingTone);

    public void onDownloadPrepared(String fileName, boolean downloadRingTone);

    public void onDownloadFailed(boolean downloadRingTone);
}

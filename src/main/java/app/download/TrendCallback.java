package app.download;

import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import app.download2.DownloadListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the trending list request: the list goes to onTrendListLoaded; a failed request or an
 * answer without a list closes the progress through onDownloadPrepared.
 */
public final class TrendCallback implements Callback<ArrayList<TrendVideoModel>> {
    public final VideoLinkResolver resolver;

    public TrendCallback(VideoLinkResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onResponse(Call<ArrayList<TrendVideoModel>> call, Response<ArrayList<TrendVideoModel>> response) {
        DownloadListener listener = resolver.listener;
        if (listener == null) {
            return;
        }
        listener.setDownloading(false);
        ArrayList<TrendVideoModel> list = response.body();
        if (list != null) {
            listener.onTrendListLoaded(list);
        } else {
            listener.onDownloadPrepared("Error loading the trending list", true);
        }
    }

    @Override
    public void onFailure(Call<ArrayList<TrendVideoModel>> call, Throwable t) {
        t.printStackTrace();
        DownloadListener listener = resolver.listener;
        if (listener != null) {
            listener.setDownloading(false);
            listener.onDownloadPrepared(t.getMessage(), true);
        }
    }
}

package app.download;

import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.download2.DownloadListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the API about one video: an error is shown through the error view, a new_app offer
 * opens its dialog, anything else fills the video card.
 */
public final class VideoInfoCallback implements Callback<TT_VideoModel> {
    public final VideoLinkResolver resolver;
    public final String url;

    public VideoInfoCallback(VideoLinkResolver resolver, String url) {
        this.resolver = resolver;
        this.url = url;
    }

    @Override
    public void onResponse(Call<TT_VideoModel> call, Response<TT_VideoModel> response) {
        TT_VideoModel model = response.body();
        DownloadListener listener = resolver.listener;
        if (model == null) {
            resolver.onHeaderRequestFailed(url);
            return;
        }
        if (listener == null) {
            return;
        }
        listener.setDownloading(false);
        if (model.error != null) {
            listener.onDownloadPrepared(model.error.message, true);
        } else if (model.new_app != null) {
            listener.onNewAppLoaded(model.new_app);
        } else {
            listener.onVideoLoaded(model);
        }
    }

    @Override
    public void onFailure(Call<TT_VideoModel> call, Throwable t) {
        t.printStackTrace();
        resolver.onHeaderRequestFailed(url);
    }
}

package app.download;

import app.download2.DownloadManager;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a media link's GET: a body starts the DownloadManager; a failed request or an error
 * answer is reported as a failed download.
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    public final VideoLinkResolver outer;
    public final String name;
    public final boolean ringtone;

    public DownloadCallback(VideoLinkResolver outer, String name, boolean ringtone) {
        this.outer = outer;
        this.name = name;
        this.ringtone = ringtone;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null) {
            // The manager reads the body on its own thread and reports through this callback's
            // listener.
            new DownloadManager(body, name, ringtone, new DownloadCallbackAdapter(this));
        } else if (outer.listener != null) {
            outer.listener.onDownloadFailed(ringtone);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        if (outer.listener != null) {
            outer.listener.onDownloadFailed(ringtone);
        }
    }
}

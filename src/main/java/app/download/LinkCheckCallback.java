package app.download;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.TrendingActivity;

import app.prefs.AppPrefs;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the GET of a pasted link. The link (short links after their redirects) names the
 * video, as in ".../@user/video/42"; that id is asked from the API, and VideoInfoCallback shows
 * what it answers.
 */
public final class LinkCheckCallback implements Callback<ResponseBody> {
    private static final Pattern VIDEO_ID = Pattern.compile("/video/(\\d+)");

    public final VideoLinkResolver resolver;
    public final String url;

    public LinkCheckCallback(VideoLinkResolver resolver, String url) {
        this.resolver = resolver;
        this.url = url;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (body != null) {
            // Only the address the link ended at is needed, not the page.
            body.close();
        }
        Matcher matcher = VIDEO_ID.matcher(response.raw().request().url().encodedPath());
        if (!matcher.find()) {
            resolver.onHeaderRequestFailed(url);
            return;
        }
        String videoId = matcher.group(1);

        // time in minutes, signed together with the video id
        String timestamp = String.valueOf(Calendar.getInstance().getTime().getTime() / 1000L / 60L);
        String signature = resolver.getSignature(videoId, timestamp);
        if (signature == null) {
            resolver.onHeaderRequestFailed(url);
            return;
        }
        TelephonyManager manager = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String locale = manager.getNetworkCountryIso().toUpperCase();

        Call<TT_VideoModel> infoCall = resolver.apiService.getVideoInfo_V2(videoId, locale, signature, timestamp,
                AppPrefs.instance.prefs.getString("KEY_TOK_POST", ""), TrendingActivity.getUserAgent(), "YOUR_API_KEY");
        infoCall.enqueue(new VideoInfoCallback(resolver, url));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        resolver.onHeaderRequestFailed(url);
    }
}

package app.download;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.prefs.AppPrefs;

import common.analytics.Analytics;

import e.e.e.a0.k_2;

import java.io.File;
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
                AppPrefs.instance.prefs.getString("KEY_TOK_POST", ""), getUserAgent(), "YOUR_API_KEY");
        infoCall.enqueue(new VideoInfoCallback(resolver, url));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        resolver.onHeaderRequestFailed(url);
    }

    /**
     * The API user agent, built as TrendingActivity builds it: remote-config value v_u_f, version,
     * system info and package, joined by the file separator.
     */
    private static String getUserAgent() {
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(k_2.a().b("v_u_f"));
        String separator = File.separator;
        userAgent.append(separator);
        userAgent.append("1.7");
        userAgent.append(separator);
        userAgent.append(Analytics.getUserAgentInfo(true));
        userAgent.append(separator);
        userAgent.append("(");
        userAgent.append("com.talnenia.tiktok.video");
        userAgent.append(")");
        return userAgent.toString();
    }
}

package app.download;

import android.os.Handler;
import android.os.Looper;

import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.api.ApiService;

import app.download2.DownloadListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Talks to the app's API and to the links it is given, and reports every outcome to the listener,
 * which may be null when only the API service is needed.
 */
public class VideoLinkResolver {

    /** One client, so all services share its threads and connections. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Answers are handed over on the main thread: the listeners touch views, and DownloadManager
     * makes its Handler on the thread that builds it.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final DownloadListener listener;
    public final ApiService apiService;

    public VideoLinkResolver(DownloadListener listener) {
        this.listener = listener;
        // The API base URL is a setting: the api_base_url string resource.
        this.apiService = createService(ApiService.class, App.getContext().getString(R.string.api_base_url));
    }

    /**
     * Builds a service whose relative paths resolve against url. A url whose path does not end in
     * "/" gets one, since Retrofit takes only such base URLs; an empty relative URL then requests
     * url with that "/".
     */
    public <T> T createService(Class<T> serviceClass, String url) {
        HttpUrl baseUrl = HttpUrl.get(url);
        if (!baseUrl.encodedPath().endsWith("/")) {
            baseUrl = baseUrl.newBuilder().addPathSegment("").build();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Hides the progress bar and reports the link that could not be resolved through the error
     * view.
     */
    public void onHeaderRequestFailed(String url) {
        if (listener != null) {
            listener.setDownloading(false);
            listener.onDownloadPrepared(url, true);
        }
    }

    /**
     * SHA-256 of the request type followed by the timestamp, as lowercase hex; null when the
     * digest is not available.
     */
    public String getSignature(String type, String timestamp) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((type + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fetches the media link; DownloadCallback hands the answer to a DownloadManager, which writes
     * the file and reports progress and the end to the listener.
     */
    public void startDownload(String url, String name, boolean audio) {
        if (listener != null) {
            listener.setDownloading(true);
        }
        Call<ResponseBody> call = apiService.downloadFile(url);
        call.enqueue(new DownloadCallback(this, name, audio));
    }
}

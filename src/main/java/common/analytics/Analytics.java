package common.analytics;

import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.utils.Constants;

import app.prefs.AppPrefs;

import java.util.Date;

/**
 * Event and image helpers shared by the screens. Every event is appended to the log text that
 * LogDialog shows (KEY_LOG_ANAL), but only while logging is enabled there; tracked events are
 * also handed to the analytics tracker when there is one.
 */
public class Analytics {

    /**
     * The whole log is kept as one string under this key.
     */
    private static final String KEY_LOG_ANAL = "KEY_LOG_ANAL";

    /**
     * Records an event in the log.
     */
    public static void logEvent(String category, String action, String label) {
        appendToLog(category, action, label);
    }

    /**
     * Records an event in the log and sends it to the tracker; App.getDefaultTracker returns null
     * while analytics is unavailable, and then only the log gets it.
     */
    public static void trackEvent(String category, String action, String label) {
        appendToLog(category, action, label);
        Tracker tracker = App.getDefaultTracker();
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    /**
     * Tracks a finished download, labelled with the time in whole Unix seconds.
     */
    public static void onDownloadFinished() {
        trackEvent(Constants.main_eventCategory_GOOGE, Constants.DOWNLOAD_FINISHED_ANALYTICS,
                String.valueOf(new Date().getTime() / 1000));
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads url, and the fallback link in its place when url fails.
     */
    public static void loadImage(ImageView imageView, String url, String fallbackUrl) {
        Glide.with(imageView)
                .load(url)
                .error(Glide.with(imageView).load(fallbackUrl))
                .into(imageView);
    }

    public static void setImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * The system part of the API user agent, e.g. "Android 10; Google Pixel 3"; without the device
     * only "Android 10".
     */
    public static String getUserAgentInfo(boolean withDevice) {
        String info = "Android " + Build.VERSION.RELEASE;
        if (withDevice) {
            info = info + "; " + getDeviceName();
        }
        return info;
    }

    /**
     * Maker and model, e.g. "Google Pixel 3"; a model name that already starts with the maker is
     * given alone.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The match ignores case. E.g. maker "acme" with model "Acme X1" gives "Acme X1", while
        // model "X1" gives "Acme X1" too.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Only the first character is upper-cased, and the rest is kept as given.
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Appends one line to the stored log; with logging off nothing is added. Synchronized because
     * downloads report from their worker thread.
     */
    private static synchronized void appendToLog(String category, String action, String label) {
        AppPrefs prefs = AppPrefs.instance;
        if (!prefs.isLogAnalEnabled()) {
            return;
        }
        // Date's default text, in the device's time zone.
        String line = new Date() + " " + category + " | " + action + " | " + label + "\n";
        String log = prefs.prefs.getString(KEY_LOG_ANAL, "");
        // commit writes at once. Holding the class lock across the read and the write keeps two
        // appenders from dropping each other's line.
        prefs.editor.putString(KEY_LOG_ANAL, log + line).commit();
    }
}

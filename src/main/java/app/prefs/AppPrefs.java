package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.coder.ffmpeg.R;
import com.talnenia.tiktok.video.App;

public class AppPrefs {
    public static AppPrefs instance = new AppPrefs();

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    private static final String KEY_LOG_ANAL_ENABLE = "KEY_LOG_ANAL_ENABLE";
    private static final String KEY_SHOW_RATE = "KEY_SHOW_RATE";
    private static final String KEY_SHOW_ADS_NOT_SUBSCRIBE_BILLING = "KEY_SHOW_ADS_NOT_SUBSCRIBE_BILLING";

    public AppPrefs() {
        // The preference file is named after the app_name string resource, so changing that string
        // makes every stored value unreadable.
        String shareName = App.getContext().getString(R.string.app_name);
        prefs = App.getContext().getSharedPreferences(shareName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean shouldShowRate() {
        return prefs.getBoolean(KEY_SHOW_RATE, true);
    }

    public boolean isLogAnalEnabled() {
        return prefs.getBoolean(KEY_LOG_ANAL_ENABLE, false);
    }

    public boolean shouldShowAdsNotSubscribe() {
        // the stored value is read, but ads are always shown
        prefs.getBoolean(KEY_SHOW_ADS_NOT_SUBSCRIBE_BILLING, true);
        return true;
    }

    public void setLogAnalEnabled(boolean enabled) {
        // commit() writes synchronously on the calling thread and returns only once the value is
        // on disk.
        editor.putBoolean(KEY_LOG_ANAL_ENABLE, enabled).commit();
    }

    /**
     * Called before each ad load. The preferences are opened in the constructor, so nothing is
     * left to prepare.
     */
    public void onInit() {
    }
}

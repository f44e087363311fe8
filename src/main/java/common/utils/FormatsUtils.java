package common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.talnenia.tiktok.video.App;

import common.analytics.Analytics;

/**
 * Device and store helpers. It is the Analytics helper under another name: the event, image and
 * device-name helpers are Analytics' own, reached through this name too.
 */
public class FormatsUtils extends Analytics {

    /**
     * With no active network getActiveNetworkInfo returns null, which counts as offline; so does a
     * network that exists but is not connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. Flags 0 is
     * enough because only existence is asked.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            App.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store listing of the package in the store app, or over https in a browser when no
     * store app is there.
     */
    public static void openPlayMarket(String packageName) {
        Context context = App.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Devices with no app for the market scheme throw ActivityNotFoundException here, which
        // leads to the https page.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // The same new-task flag is needed for the same reason. An ActivityNotFoundException
            // from this second start reaches the caller.
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}

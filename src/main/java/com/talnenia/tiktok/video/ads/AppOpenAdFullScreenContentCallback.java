/*
 * Reacts to full-screen ad events: dismissal and a failed show both call
 * AppPrefs.instance.shouldShowAdsNotSubscribe(), so either ending takes the same path, while a
 * successful show does nothing.
 */
package com.talnenia.tiktok.video.ads;

import app.prefs.AppPrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdFullScreenContentCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        AppPrefs.instance.shouldShowAdsNotSubscribe();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppPrefs.instance.shouldShowAdsNotSubscribe();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

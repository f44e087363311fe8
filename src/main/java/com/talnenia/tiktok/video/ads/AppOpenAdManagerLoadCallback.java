/*
 * Records the result of an app-open ad load on manager, which must be set before either callback
 * fires; success and failure both clear isLoadingAd and then call loadAd.
 */
package com.talnenia.tiktok.video.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManagerLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenAdManager manager;

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        // Milliseconds since the epoch.
        manager.loadTime = new Date().getTime();
        this.manager.loadAd();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.isLoadingAd = false;
        manager.loadAd();
    }
}

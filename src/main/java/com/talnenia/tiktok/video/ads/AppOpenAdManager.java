package com.talnenia.tiktok.video.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the app-open ad state that the load callback fills in.
 */
public class AppOpenAdManager {
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    /**
     * Stays 0 until the first successful load, when it is set to the current epoch time in
     * milliseconds.
     */
    public long loadTime = 0; // Thời gian quảng cáo được tải về

    // Khai báo Ad Unit ID cho quảng cáo App Open
    public String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

    // Được gọi sau khi một lần tải quảng cáo kết thúc
    public final void loadAd() {
    }
}

// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, under the member names the
// app overrides: a() dismissed, d() shown, onAdFailedToShowFullScreenContent. No ad is ever
// shown here, so nothing calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

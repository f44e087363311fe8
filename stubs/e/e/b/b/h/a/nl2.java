// Stand-in for the Google Mobile Ads SDK's load-callback wrapper (internal name nl2): a = the
// app's callback, which the loader answers.
package e.e.b.b.h.a;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class nl2<AdT> {

    public final InterstitialAdLoadCallback a;

    public nl2(InterstitialAdLoadCallback callback, AdT ad) {
        this.a = callback;
    }
}

// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (internal name b_2):
// b loaded, a failed to load (the only answer here).
package e.e.b.b.a.d0;

import e.e.b.b.a.o;

public abstract class b_2 {

    public void b(a interstitialAd) {
    }

    public void a(o loadAdError) {
    }
}

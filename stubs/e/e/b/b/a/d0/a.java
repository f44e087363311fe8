// Stand-in for the Google Mobile Ads SDK's InterstitialAd (internal name a): a sets the
// full-screen callback, b shows the ad. No interstitial ever loads here, so none exists.
package e.e.b.b.a.d0;

import android.app.Activity;

import e.e.b.b.a.m_2;

public abstract class a {

    public abstract void a(m_2 callback);

    public abstract void b(Activity activity);
}

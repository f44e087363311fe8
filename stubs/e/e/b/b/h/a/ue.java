// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (internal name ue):
// a = the app's listener. No native ad ever loads here, so it is never called.
package e.e.b.b.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class ue {

    public final NativeAd.OnNativeAdLoadedListener a;

    public ue(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}

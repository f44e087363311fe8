// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (internal name kl2): a = the app's
// AdListener.
package e.e.b.b.h.a;

import com.google.android.gms.ads.AdListener;

public class kl2 {

    public final AdListener a;

    public kl2(AdListener listener) {
        this.a = listener;
    }
}

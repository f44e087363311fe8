// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (internal name ue):
// a = the app's listener. No native ad ever loads here, so it is never called.
package e.e.b.b.h.a;

import e.e.b.b.a.f0.b_2;

public class ue {

    public final b_2.c_2 a;

    public ue(b_2.c_2 listener) {
        this.a = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (internal name kl2): a = the app's
// AdListener.
package e.e.b.b.h.a;

import e.e.b.b.a.c_2;

public class kl2 {

    public final c_2 a;

    public kl2(c_2 listener) {
        this.a = listener;
    }
}

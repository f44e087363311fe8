// Stand-in for the Google Mobile Ads SDK's load-callback wrapper (internal name nl2): a = the
// app's callback, which the loader answers.
package e.e.b.b.h.a;

import e.e.b.b.a.d0.b_2;

public class nl2<AdT> {

    public final b_2 a;

    public nl2(b_2 callback, AdT ad) {
        this.a = callback;
    }
}

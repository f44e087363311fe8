// Stand-in for the Google Mobile Ads SDK's request parcel (internal name rl2): a(context, request)
// makes the parcel a loader takes. Nothing in it is read here, as no ad service takes requests.
package e.e.b.b.h.a;

import android.content.Context;

public class rl2 {

    public static rl2 a(Context context, bp2 request) {
        return new rl2();
    }
}

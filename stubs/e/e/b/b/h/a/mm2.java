// Stand-in for the Google Mobile Ads SDK's native loader builder factory (internal name mm2):
// b(context, false) makes a new builder.
package e.e.b.b.h.a;

import android.content.Context;

public class mm2 {

    public mm2(em2 client, Context context, String adUnitId, hb adapterFactory) {
    }

    public Object b(Context context, boolean unused) {
        return new dn2();
    }
}

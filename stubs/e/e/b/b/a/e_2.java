// Stand-in for the Google Mobile Ads SDK's AdLoader (internal name e_2): a = context, b = the
// built loader that takes the request.
package e.e.b.b.a;

import android.content.Context;

import e.e.b.b.h.a.dn2;

public class e_2 {

    public final Context a;
    public final dn2 b;

    public e_2(Context context, dn2 loader) {
        this.a = context;
        this.b = loader;
    }
}

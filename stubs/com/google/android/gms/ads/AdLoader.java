// Stand-in for the Google Mobile Ads SDK's AdLoader. Its two fields have no public name:
// a = context, b = the built loader that takes the request.
package com.google.android.gms.ads;

import android.content.Context;

import e.e.b.b.h.a.dn2;

public class AdLoader {

    public final Context a;
    public final dn2 b;

    public AdLoader(Context context, dn2 loader) {
        this.a = context;
        this.b = loader;
    }
}

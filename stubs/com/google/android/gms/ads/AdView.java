// Stand-in for the Google Mobile Ads SDK's AdView: only named by the app; no banner is ever
// made here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }
}

// Stand-in for the Google Mobile Ads SDK's AdRequest: only its error code for "no fill", the
// error every load gets here.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;
}

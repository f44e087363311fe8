// Stand-in for the Google Mobile Ads SDK's LoadAdError: only named as a callback parameter type.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

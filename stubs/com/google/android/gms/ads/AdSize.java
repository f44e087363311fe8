// Stand-in for the Google Mobile Ads SDK's AdSize: BANNER the standard banner, INVALID the
// invalid size; n is its adaptive-banner flag, a field with no public name.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean n;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

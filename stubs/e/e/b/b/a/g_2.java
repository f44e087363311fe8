// Stand-in for the Google Mobile Ads SDK's AdSize (internal name g_2): a_4 the standard banner,
// i the invalid size, n the adaptive-banner flag.
package e.e.b.b.a;

public class g_2 {

    public static final g_2 a_4 = new g_2(320, 50);
    public static final g_2 i = new g_2(0, 0);

    private final int width;
    private final int height;
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

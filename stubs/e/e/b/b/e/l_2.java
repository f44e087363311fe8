// Stand-in for a Google Play services helper class (internal name l_2) with the Mobile Ads log
// calls T2, D2 and L2.
package e.e.b.b.e;

import android.util.Log;

public class l_2 {

    private static final String TAG = "Ads";

    public static void T2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void D2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void L2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}

// Stand-in for a Google Play services helper class (internal name l_2) that holds both the
// Mobile Ads log calls (T2, D2, L2) and two Tasks calls: d = call, A = forResult.
package e.e.b.b.e;

import android.util.Log;

import e.e.b.b.m.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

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

    /** Runs the callable at once on this thread (see i_2) and gives its outcome as a task. */
    public static <T> i_2<T> d(Executor executor, Callable<T> callable) {
        try {
            return new i_2<>(callable.call(), null);
        } catch (Exception ex) {
            return new i_2<>(null, ex);
        }
    }

    public static <T> i_2<T> A(T result) {
        return new i_2<>(result, null);
    }
}

// Stand-in for the Google Mobile Ads SDK's interstitial loader (internal name p8). There is no ad
// service here: every load request gets a no-fill load error, on the main thread.
package e.e.b.b.h.a;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class p8 {

    public final AdManager b = new AdManager();

    public p8(Activity activity, String adUnitId) {
    }

    /** The side that takes the load request (Q2). */
    public static class AdManager {

        public void Q2(rl2 request, final nl2<?> callback) throws RemoteException {
            sl.a.post(new Runnable() {
                @Override
                public void run() {
                    callback.a.onAdFailedToLoad(new LoadAdError("No fill."));
                }
            });
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad loader builder (internal name dn2): A6 sets
// the native-ad listener, f6 the ad listener, P1 builds the loader (this same object here), F1
// loads. There is no ad service here: every load gets a no-fill error, on the main thread, and
// the native-ad listener is never called.
package e.e.b.b.h.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class dn2 {

    private ue nativeAdListener;
    private kl2 adListener;

    public void A6(ue listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void f6(kl2 listener) throws RemoteException {
        adListener = listener;
    }

    public dn2 P1() throws RemoteException {
        return this;
    }

    public void F1(rl2 request) throws RemoteException {
        final kl2 listener = adListener;
        if (listener != null) {
            sl.a.post(new Runnable() {
                @Override
                public void run() {
                    listener.a.onAdFailedToLoad(new LoadAdError("No fill."));
                }
            });
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's native ad implementation (internal name se): a = its
// asset source (a headline, p price, s store), c = its icon image (b the drawable). No native ad
// ever loads here, so none exists.
package e.e.b.b.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class se extends NativeAd {

    public Assets a;
    public Image c;

    public interface Assets {
        String a() throws RemoteException;

        String p() throws RemoteException;

        String s() throws RemoteException;
    }

    public static class Image {
        public Drawable b;
    }
}

// Stand-in for the Google Mobile Ads SDK's main-thread handler (internal name sl).
package e.e.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

public class sl {

    public static final Handler a = new Handler(Looper.getMainLooper());
}

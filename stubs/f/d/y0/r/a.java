// Stand-in for Realm's Android capabilities under the short name f.d.y0.r.a: the looper of the
// thread that opened the Realm.
package f.d.y0.r;

import android.os.Looper;

public class a {
    public final Looper a_4 = Looper.myLooper();
}

// Stand-in for Play Core's in-app update module (internal name i_2): a() gives the one update
// manager it makes. The context would reach the Play Store, which is not here, so it is not kept.
package e.e.b.d.a.a;

import android.content.Context;

public class i_2 {

    private b_2 manager;

    public i_2(Context context) {
    }

    public synchronized b_2 a() {
        if (manager == null) {
            manager = new b_2();
        }
        return manager;
    }
}

// Stand-in for Play Core's in-app update module (internal name i_2): a() gives the one
// AppUpdateManager it makes. The context would reach the Play Store, which is not here, so it is
// not kept.
package e.e.b.d.a.a;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class i_2 {

    private AppUpdateManager manager;

    public i_2(Context context) {
    }

    public synchronized AppUpdateManager a() {
        if (manager == null) {
            manager = new AppUpdateManager();
        }
        return manager;
    }
}

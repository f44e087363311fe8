// Stand-in for Play Core's AppUpdateManager (internal name b_2): there is no Play Store here, so
// every check answers "no update available" and no update flow or install ever runs.
// a = completeUpdate, b = getAppUpdateInfo, c/e = register/unregister an install state listener,
// d = startUpdateFlowForResult.
package e.e.b.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

import e.e.b.d.a.h.d_2;
import e.e.b.d.a.h.r;

public class b_2 {

    /** Availability value for "no update available". */
    private static final int UPDATE_NOT_AVAILABLE = 1;

    /** Nothing was downloaded, so there is nothing to install. */
    public void a() {
    }

    public d_2<a> b() {
        return new r<>(new a(UPDATE_NOT_AVAILABLE));
    }

    /** No install ever runs, so the listener never gets a state. */
    public void c(e.e.b.d.a.d.b_2 listener) {
    }

    /** Starts no flow and answers false, as the info allows no update type. */
    public boolean d(a info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    public void e(e.e.b.d.a.d.b_2 listener) {
    }
}

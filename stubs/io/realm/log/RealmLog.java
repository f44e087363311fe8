// Stand-in for Realm's RealmLog: warnings go to the Android log.
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    private RealmLog() {
    }

    /** warn */
    public static void b(String message) {
        Log.w("REALM_JAVA", message);
    }
}

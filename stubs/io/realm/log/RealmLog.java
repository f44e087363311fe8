// Stand-in for Realm's RealmLog: warnings go to the Android log.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        // Always logs, unlike Realm, which first checks the set log level.
        Log.w("REALM_JAVA", args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}

// Stand-in for Realm's OsSharedRealm, the field sharedRealm of a Realm that DeleteClickListener
// drives: it begins and commits the write transactions of its Realm and carries the opening
// thread's capabilities.
package io.realm.internal;

import io.realm.Realm;
import io.realm.internal.android.AndroidCapabilities;

public final class OsSharedRealm {
    public final Capabilities capabilities = new AndroidCapabilities();
    private final Realm realm;

    public OsSharedRealm(Realm realm) {
        this.realm = realm;
    }

    /**
     * Both transaction calls go to the Realm, unlike Realm's own, which calls the native engine.
     */
    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    /** Read only by VideoModelRealmProxy.equals; the version lives in Realm's native engine, absent here. */
    public native Object getVersionID();
}

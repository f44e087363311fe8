// Stand-in for Realm's OsSharedRealm, the field `t` of a Realm that DeleteClickListener drives: it
// begins and commits the write transactions of its Realm and carries the opening thread's
// capabilities.
package io.realm.internal;

import io.realm.Realm;

public final class OsSharedRealm {
    public final f.d.y0.r.a capabilities = new f.d.y0.r.a();
    private final Realm realm;

    public OsSharedRealm(Realm realm) {
        this.realm = realm;
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    /** Read only by VideoModelRealmProxy.equals; the version lives in Realm's native engine, absent here. */
    public native Object getVersionID();
}

// Stand-in for Realm's RealmList as the models name it. An unmanaged list is a plain list (Gson
// fills it); a managed one lives in Realm's native engine, which is absent here.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /** A managed list over a row's native list; only proxies make one, and the stand-in makes no proxies. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("Managed lists live in Realm's native engine, which is not here");
    }

    /** Only proxies make managed lists, so every list made here is unmanaged. */
    public boolean isManaged() {
        return false;
    }
}

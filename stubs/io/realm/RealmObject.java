// Stand-in for Realm's RealmObject, the base of the stored models. It holds no state (the store is
// io.realm.Realm), so Gson copies and stores only the model's own fields.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** Removes this record from the store; the change is kept at the commit. */
    public final void deleteFromRealm() {
        // No write transaction is needed here, whereas Realm throws outside one.
        Realm.delete(this);
    }

    /** A managed object is a generated proxy; the stand-in makes none. */
    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    /** An unmanaged object is valid; a proxy while it has a row. */
    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row != null;
        }
        return object != null;
    }
}

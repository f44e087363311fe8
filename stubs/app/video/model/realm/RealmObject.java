// Stand-in for Realm's RealmObject statics under the package VideoModelRealmProxy names them in.
// A managed object is a generated proxy; the stand-in makes none.
package app.video.model.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject {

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

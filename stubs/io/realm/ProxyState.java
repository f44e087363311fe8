// Stand-in for Realm's ProxyState, the state of a generated proxy as VideoModelRealmProxy uses it.
// The stand-in makes no proxies, so none is made at run time.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean underConstruction = true;

    /**
     * The model is ignored in this stub, whereas Realm's ProxyState keeps it.
     */
    public ProxyState(E model) {
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    /** A linked object must be a managed object of the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isManaged(value) || ((RealmObjectProxy) value).realmGet$proxyState().realm != realm) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
    }
}

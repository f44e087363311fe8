// Stand-in for Realm as VideoModelRealmProxy names it (same package, no import): the member it
// calls. The store is io.realm.Realm, which makes no proxies, so nothing extends this at run time.
package app.video.model.realm;

public abstract class Realm extends BaseRealm {

    /** Copies an unmanaged object into the Realm, or updates the stored one; returns the managed object. */
    public abstract <E extends RealmModel> E copyOrUpdate(E object);
}

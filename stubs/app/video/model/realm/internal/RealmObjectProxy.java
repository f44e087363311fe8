// Stand-in for Realm's RealmObjectProxy as VideoModelRealmProxy implements it. The stand-in makes
// no proxies.
package app.video.model.realm.internal;

import app.video.model.realm.ProxyState;

public interface RealmObjectProxy {
    void injectContext();

    ProxyState<?> getProxyState();
}

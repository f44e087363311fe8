// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of a generated proxy: the
// models' constructors have it take its context, and VideoModelRealmProxy implements it. The
// stand-in makes no proxies.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}

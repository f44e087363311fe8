// Stand-in for Realm's io.realm.internal.RealmObjectProxy as the models name it: a generated proxy
// gets its context in the model's constructor. The stand-in makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

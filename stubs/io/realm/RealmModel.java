// Stand-in for Realm's RealmModel, the type of every stored model (io.realm.RealmObject implements
// it).
package io.realm;

public interface RealmModel {
}

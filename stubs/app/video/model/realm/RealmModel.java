// Stand-in for Realm's RealmModel under the package VideoModelRealmProxy names it in: the type of
// every stored model (io.realm.RealmObject implements it).
package app.video.model.realm;

public interface RealmModel {
}

// Stand-in for Realm's RealmObject, the base of the stored models. It holds no state (the store is
// io.realm.Realm), so Gson copies and stores only the model's own fields.
package io.realm;

import app.video.model.realm.RealmModel;

public abstract class RealmObject implements RealmModel {

    /** Removes this record from the store; the change is kept at the commit. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}

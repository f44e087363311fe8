// Stand-in for Realm's RealmSchema as VideoModelRealmProxy reads it. The schema lives in Realm's
// native engine (absent here); the stand-in makes no proxies, so nothing extends this at run time.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public abstract class RealmSchema {
    public ColumnIndices columnIndices;

    public abstract Table getTable(Class<? extends RealmModel> clazz);

    public abstract void checkIndices();
}

// Stand-in for Realm's ColumnIndices (the ColumnInfo of each class), as VideoModelRealmProxy reads
// it from RealmSchema. Nothing makes one at run time (the stand-in makes no proxies).
package io.realm.internal;

import io.realm.RealmModel;

public abstract class ColumnIndices {

    public abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}

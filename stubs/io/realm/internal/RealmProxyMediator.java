// Stand-in for Realm's RealmProxyMediator, which makes generated proxies, as VideoModelRealmProxy
// calls it. The stand-in makes no proxies, so there is none at run time.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.List;

public abstract class RealmProxyMediator {

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);
}

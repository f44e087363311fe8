// Stand-in for Realm's BaseRealm, the base of Realm: the configuration and OsSharedRealm of an
// instance, and the members VideoModelRealmProxy reads. The store is its subclass io.realm.Realm,
// which makes no proxies, so the proxy context and the schema are never used at run time.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    /** The context handed to a proxy made on this thread. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    /** The configuration of the open file when this instance was opened; read by DeleteClickListener. */
    public final RealmConfiguration configuration;
    /** Begins and commits this instance's write transactions; DeleteClickListener drives it. */
    public OsSharedRealm sharedRealm;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public abstract void checkIfValid();

    /** Read only by VideoModelRealmProxy.equals; the version lives in Realm's native engine, absent here. */
    public native long getVersion();

    public abstract RealmSchema getSchema();

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
    }
}

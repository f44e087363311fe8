// Stand-in for Realm's BaseRealm as VideoModelRealmProxy reads it (the proxy's Realm). The
// stand-in store (io.realm.Realm) makes no proxies, so nothing extends this at run time.
package app.video.model.realm;

import io.realm.RealmConfiguration;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    /** The context handed to a proxy made on this thread. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;

    public abstract void checkIfValid();

    public abstract long getVersion();

    public abstract RealmSchema getSchema();

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
    }
}

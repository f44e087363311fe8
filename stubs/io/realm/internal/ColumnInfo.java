// Stand-in for Realm's ColumnInfo, the column indices of one class, as VideoModelRealmProxy extends
// it. The indices come from the native schema (Realm's native engine, absent here); the stand-in
// makes no proxies, so none is made at run time.
package io.realm.internal;

public abstract class ColumnInfo {

    /**
     * Both arguments are ignored here, whereas Realm keeps a column map and the mutable flag.
     */
    protected ColumnInfo(int columnCount, boolean mutable) {
    }

    /** The column index of the property internalName in the native schema. */
    protected final native long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo);

    /** Realm's copy(ColumnInfo src, ColumnInfo dst), under the name VideoModelRealmProxy overrides it by. */
    protected abstract void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst);
}

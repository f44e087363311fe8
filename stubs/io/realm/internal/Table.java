// Stand-in for Realm's Table, with the members VideoModelRealmProxy uses. Tables live in Realm's
// native engine (absent here); the stand-in makes no proxies, so none of this runs.
package io.realm.internal;

public abstract class Table {
    /** The native pointer (Realm's private nativeTableRefPtr), read by VideoModelRealmProxy in place of getNativePtr(). */
    public long o;

    public abstract void checkImmutable();

    public abstract String getClassName();

    public abstract UncheckedRow getUncheckedRow(long rowIndex);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public static native void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);
}

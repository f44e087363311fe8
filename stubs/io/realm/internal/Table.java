// Stand-in for Realm's Table, with the members VideoModelRealmProxy uses. Tables live in Realm's
// native engine (absent here); the stand-in makes no proxies, so none of this runs.
package io.realm.internal;

public abstract class Table {
    /** The native pointer. */
    public long o;

    /** checkImmutable */
    public abstract void a();

    /** The class name of the table. */
    public abstract String h();

    /** getUncheckedRow */
    public abstract UncheckedRow j(long index);

    /** setNull */
    public abstract void l(long columnIndex, long rowIndex, boolean isDefault);

    /** setString */
    public abstract void m(long columnIndex, long rowIndex, String value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public static native void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);
}

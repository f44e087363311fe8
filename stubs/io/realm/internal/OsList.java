// Stand-in for Realm's OsList, the native list behind a managed RealmList, with the members
// VideoModelRealmProxy uses. Only Realm's native engine (absent here) makes or fills one; the
// stand-in makes no proxies, so none of this runs.
package io.realm.internal;

public abstract class OsList {
    /** The native pointer (Realm's private nativePtr), read by VideoModelRealmProxy in place of getNativePtr(). */
    public long n;

    public abstract long size();

    public static native void nativeRemoveAll(long nativePtr);

    public static native void nativeAddRow(long nativePtr, long targetRowIndex);

    public static native void nativeSetRow(long nativePtr, long pos, long targetRowIndex);

    public static native void nativeAddNull(long nativePtr);

    public static native void nativeAddString(long nativePtr, String value);
}

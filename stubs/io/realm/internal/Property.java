// Stand-in for Realm's Property, with the members VideoModelRealmProxy's schema uses. Properties
// are made by Realm's native engine (absent here).
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {

    private Property() {
    }

    /** The native type code of a field type. */
    public static native int convertFromRealmFieldType(RealmFieldType type, boolean isRequired);

    public static native long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed);

    public static native long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName);
}

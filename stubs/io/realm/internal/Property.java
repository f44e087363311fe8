// Stand-in for Realm's Property, with the members VideoModelRealmProxy's schema uses. Properties
// are made by Realm's native engine (absent here).
package io.realm.internal;

import io.realm.RealmFieldType;

public final class Property {

    private Property() {
    }

    /** convertFromRealmFieldType: the native type code, flagged nullable unless required. */
    public static int a(RealmFieldType type, boolean isRequired) {
        int code;
        switch (type) {
            case BOOLEAN:
                code = 1;
                break;
            case STRING:
                code = 2;
                break;
            case OBJECT:
                code = 7;
                break;
            case LIST:
                code = 7 | 128;
                break;
            default:
                // STRING_LIST
                code = 2 | 128;
        }
        return isRequired ? code : code | 64;
    }

    public static native long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed);

    public static native long nativeCreatePersistedLinkProperty(String name, int type, String linkedClassName);
}

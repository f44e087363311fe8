// Stand-in for Realm's OsObjectSchemaInfo, the native schema of one class, with the builder that
// VideoModelRealmProxy's static block uses. The properties are made by Realm's native engine
// (absent here); the stand-in makes no proxies, so this never runs.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public static final class Builder {
        /** The native pointers of the persisted properties. */
        public long[] a;
        /** The next free slot in a. */
        public int b;

        public Builder(String className, boolean isEmbedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        /** addPersistedLinkProperty */
        public native Builder a(String name, RealmFieldType type, String linkedClassName);

        /** addPersistedProperty */
        public native Builder b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired);

        public native OsObjectSchemaInfo build();
    }
}

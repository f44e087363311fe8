// Stand-in for Realm's OsObjectSchemaInfo, the native schema of one class, with the builder that
// VideoModelRealmProxy's static block uses. The properties are made by Realm's native engine
// (absent here); the stand-in makes no proxies, so this never runs.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public static final class Builder {
        /** The native pointers of the persisted properties (Realm's private persistedPropertyPtrArray). */
        public long[] a;
        /** The next free slot in a (Realm's private persistedPropertyPtrCurPos). */
        public int b;

        /**
         * Ignores its arguments and leaves a null, unlike Realm, which sizes it from the
         * capacities.
         */
        public Builder(String className, boolean isEmbedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public native Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName);

        public native Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired);

        public native OsObjectSchemaInfo build();
    }
}

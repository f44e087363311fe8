// Stand-in for Realm's RealmFieldType: the property types that VideoModelRealmProxy's schema names.
package io.realm;

public enum RealmFieldType {
    BOOLEAN,
    STRING,
    OBJECT,
    LIST,
    STRING_LIST
}

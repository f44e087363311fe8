// Stand-in for Realm's OsSchemaInfo, the native schema (Realm's native engine, absent here), with
// the member VideoModelRealmProxy uses.
package io.realm.internal;

public abstract class OsSchemaInfo {

    public abstract OsObjectSchemaInfo getObjectSchemaInfo(String className);
}

// Stand-in for Realm's RealmMigration. The stand-in's file keeps no schema, so it never calls one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

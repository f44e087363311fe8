// Stand-in for Realm's DynamicRealm, named only in RealmMigration.migrate; the stand-in runs no
// migration, so none is ever made.
package io.realm;

public final class DynamicRealm {

    private DynamicRealm() {
    }
}

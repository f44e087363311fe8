// Stand-in for Realm's RealmConfiguration: the file of the store (the configured name in the app's
// files dir) and whether writes may run on the UI thread.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public final String path;
    /** Read by DeleteClickListener. */
    public final boolean allowWritesOnUiThread;
    /** Realm's generated proxy mediator, read only by VideoModelRealmProxy; the stand-in makes no proxies, so none is set. */
    public RealmProxyMediator schemaMediator;

    RealmConfiguration(String path, boolean allowWritesOnUiThread) {
        this.path = path;
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean allowWritesOnUiThread;

        /**
         * Any name is taken here, whereas Realm rejects a null or empty one.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The stand-in's file keeps no schema, so there is never anything to migrate. */
        public Builder migration(RealmMigration migration) {
            return this;
        }

        /** The stand-in's file keeps no schema, so the version is not used. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        /** Needs Realm.init first: the file is in that context's files dir. */
        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.applicationContext.getFilesDir(), name).getPath(), allowWritesOnUiThread);
        }
    }
}

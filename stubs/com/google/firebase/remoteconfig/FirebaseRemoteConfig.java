// Stand-in for Firebase Remote Config's FirebaseRemoteConfig. There is no config server here: it
// keeps the defaults the app hands it and answers getString(key) from them; a fetch brings
// nothing new. The app reads its fields directly: a = the app context, c = its executor,
// f = the defaults cache, g = the fetch handler. getInstance() gives the instance of the running
// application.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import e.e.e.a0.r.ConfigCacheClient;
import e.e.e.a0.r.l_2;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    public final Context a;
    /**
     * Runs each task at once on the calling thread; the library's executor runs it in the
     * background.
     */
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final l_2 g;

    private FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.g = new l_2(context);
    }

    /** One instance per application, like the real one per Firebase app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.a != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /** The default value of key, or "" when there is none. */
    public String getString(String key) {
        e.e.e.a0.r.k_2 defaults = f.b().getResult();
        return defaults == null ? "" : defaults.configs.optString(key, "");
    }
}

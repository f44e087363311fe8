// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (internal name k_2). There is no
// config server here: it keeps the defaults the app hands it (f) and answers b(key) (getString)
// from them; a fetch brings nothing new. a = the app context, c = its executor, g = the fetch
// handler. a() gives the instance of the running application.
package e.e.e.a0;

import android.app.ActivityThread;
import android.content.Context;

import e.e.e.a0.r.ConfigCacheClient;
import e.e.e.a0.r.l_2;

import java.util.concurrent.Executor;

public class k_2 {

    private static k_2 instance;

    public final Context a;
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final l_2 g;

    private k_2(Context context) {
        this.a = context;
        this.g = new l_2(context);
    }

    /** One instance per application, like the real one per Firebase app. */
    public static synchronized k_2 a() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.a != application) {
            instance = new k_2(application);
        }
        return instance;
    }

    /** The default value of key, or "" when there is none. */
    public String b(String key) {
        e.e.e.a0.r.k_2 defaults = f.b().getResult();
        return defaults == null ? "" : defaults.configs.optString(key, "");
    }
}

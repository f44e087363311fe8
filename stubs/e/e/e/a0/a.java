// Stand-in for Firebase Remote Config's setConfigSettings job (internal name a): stores the
// settings in the config's metadata preferences.
package e.e.e.a0;

import java.util.concurrent.Callable;

public class a implements Callable<Void> {

    private final k_2 config;
    private final p settings;

    public a(k_2 config, p settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.i.c.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}

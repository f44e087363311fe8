// Stand-in for Firebase Remote Config's ConfigFetchHandler (internal name l_2): a_4 = the default
// minimum fetch interval (12 hours), e_4 = its executor, g = the fetched values (always empty:
// there is no config server here), i = the settings metadata.
package e.e.e.a0.r;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class l_2 {

    public static final long a_4 = TimeUnit.HOURS.toSeconds(12);

    public final Executor e_4 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final ConfigCacheClient g = new ConfigCacheClient();
    public final ConfigMetadataClient i;

    public l_2(Context context) {
        this.i = new ConfigMetadataClient(
                context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }
}

// Stand-in for Firebase Remote Config's ConfigMetadataClient: c = the preferences that hold the
// config settings.
package e.e.e.a0.r;

import android.content.SharedPreferences;

public class ConfigMetadataClient {

    public final SharedPreferences c;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.c = preferences;
    }
}

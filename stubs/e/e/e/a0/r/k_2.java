// Stand-in for Firebase Remote Config's ConfigContainer (internal name k_2): a set of config
// values (configs); a = the fetch time given to defaults. Only the values are used here.
package e.e.e.a0.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class k_2 {

    public static final Date a = new Date(0L);

    public final JSONObject configs;

    public k_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
               JSONObject personalizationMetadata) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}

package b.i.d.t.r;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer. */
public class k_2 {
    /** DEFAULTS_FETCH_TIME. */
    public static final Date a = new Date(0L);

    /** The key to value configs. */
    public final JSONObject configs;

    public k_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization)
            throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}

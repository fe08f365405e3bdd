package b.i.d.t.r;

import android.util.Log;

import java.util.regex.Pattern;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler. */
public class m_2 {
    /** TRUE_REGEX. */
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** FALSE_REGEX. */
    public static final Pattern b_4 = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Activated configs. */
    public final e e;
    /** Default configs. */
    public final e f;

    public m_2(e activated, e defaults) {
        this.e = activated;
        this.f = defaults;
    }

    /** getStringFromCache: the key's value as text, or null when absent. */
    public static String c(e cache, String key) {
        final k_2 container = b(cache);
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    /** getConfigsFromCache. */
    public static k_2 b(e cache) {
        return cache.get();
    }

    /** callListeners: the stand-in has no personalization listeners, so it only logs. */
    public void a(String key, k_2 container) {
        Log.d("FirebaseRemoteConfig", "Activated value read for " + key);
    }

    /** logParameterValueDoesNotExist. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}

package app.update;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import b.i.d.g_2;
import b.i.d.t.k_2;
import b.i.d.t.p_2;
import b.i.d.t.q_2;

import com.prisazo.truename.Constant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the context and update callback. The static fields hold the current server settings,
 * starting from Constant and replaced once remote config is fetched.
 */
public class AppConfig  {

    public static String url = Constant.geturlss();
    public static String version = Constant.getversion();
    public static String userAgent = Constant.getuserAgent();
    public static String auth = Constant.getAuth();
    public static String type = Constant.gettype();

    public Context context;
    public UpdateCallback listener;

    public AppConfig(final Context context, UpdateCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface UpdateCallback {
        void onUpdateRequired(String storeUrl);
    }

    public static class Builder {
        public UpdateCallback listener;
        public Context context;

        /**
         * listener is not set here. Assign the public field before build(), or no update callback
         * is made.
         */
        public Builder(final Context context) {
            this.context = context;

        }

        /**
         * Returns at once. The static fields and the update check change later, when the fetch
         * task completes.
         */
        public AppConfig build() {
            final AppConfig appConfig = new AppConfig(context, listener);
            final g_2 firebaseApp = g_2.b();
            firebaseApp.a();
            k_2 remoteConfig = firebaseApp.g.a(q_2.class).c();

            final p_2.b_2 settingsBuilder = new p_2.b_2();
            final p_2 remoteConfigSettings = new p_2(settingsBuilder, null);
            b.i.b.c.d.k_2.b(remoteConfig.b_4, new b.i.d.t.a(remoteConfig, remoteConfigSettings));

            final Map<String, Object> config = new HashMap<>();
            config.put("force_update_required", "false"); //Version check required turned off initially
            // Compared as a string with the installed versionName after its letters and hyphens
            // are removed. A mismatch counts as outdated when the check is on.
            config.put("force_update_current_version","2.0");
            // Built from this app's own package name, so the link points at this app's store page.
            config.put("force_update_store_url", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            config.put("app_url", Constant.geturlss());
            config.put("app_version",Constant.getversion());
            config.put("app_agent",Constant.getuserAgent());
            config.put("app_auth",Constant.getAuth());
            config.put("app_type",Constant.gettype());

            // Defaults are stored as strings
            final Map<String, String> defaults = new HashMap<>();
            // Every value becomes a string: byte arrays through the platform charset, anything
            // else through toString, so the Uri is stored as its text. A null value would throw
            // here.
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                final Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                } else {
                    defaults.put(entry.getKey(), value.toString());
                }
            }

            // Stays null if building the JSON fails, and the defaults are then not applied.
            b.i.d.t.r.k_2 defaultConfigs = null;
            try {
                final JSONArray array = new JSONArray();
                final JSONObject object = new JSONObject();
                defaultConfigs = new b.i.d.t.r.k_2(new JSONObject(defaults), b.i.d.t.r.k_2.a, array, object);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                b.i.b.c.d.k_2.C(null);
            }
            if (defaultConfigs != null) {
                remoteConfig.e.c(defaultConfigs).n(b.i.d.t.c.a);
            }

            remoteConfig.a().b(new ForceUpdateListener(appConfig, remoteConfig));

            return appConfig;
        }
    }

}

package b.i.d.t;

import android.os.AsyncTask;
import android.util.Log;

import b.i.b.c.j.i_2;
import b.i.d.t.r.e;
import b.i.d.t.r.m_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig. The fetch reads a JSON object
 * of key to value from the address in the system property "firebase.remoteconfig.url" (stubs/server)
 * and activates it; without that address, or when the fetch fails, the defaults stay in use.
 */
public class k_2 {
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    private static final String TAG = "FirebaseRemoteConfig";

    /** Executor for background work. */
    public final Executor b_4 = AsyncTask.THREAD_POOL_EXECUTOR;
    /** Defaults cache. */
    public final e e = new e();
    /** getHandler: reads the activated values, then the defaults. */
    public final m_2 g = new m_2(new e(), e);

    /** fetchAndActivate: completes with true when fetched values were activated. */
    public i_2<Boolean> a() {
        final i_2<Boolean> task = new i_2<>();
        b_4.execute(() -> {
            final String address = System.getProperty(URL_PROPERTY, "");
            try {
                if (address.isEmpty()) {
                    Log.w(TAG, URL_PROPERTY + " is not set, using the defaults");
                    task.setResult(false);
                    return;
                }
                final HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                final String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } finally {
                    connection.disconnect();
                }
                g.e.c(new b.i.d.t.r.k_2(new JSONObject(body), new Date(), new JSONArray(), new JSONObject()));
                Log.i(TAG, "Fetched and activated the config from " + address);
                task.setResult(true);
            } catch (Exception ex) {
                Log.w(TAG, "Fetch from " + address + " failed, using the defaults", ex);
                task.setResult(false);
            }
        });
        return task;
    }

    /** getString: the activated value, else the default, else "". */
    public String b(String key) {
        String value = m_2.c(g.e, key);
        if (value != null) {
            g.a(key, m_2.b(g.e));
            return value;
        }
        value = m_2.c(g.f, key);
        if (value != null) {
            return value;
        }
        m_2.d(key, "String");
        return "";
    }
}

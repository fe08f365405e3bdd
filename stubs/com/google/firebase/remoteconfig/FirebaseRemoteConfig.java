package com.google.firebase.remoteconfig;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig. The fetch reads a JSON object
 * of key to value from the address in the system property "firebase.remoteconfig.url" (stubs/server)
 * and activates it; without that address, or when the fetch fails, the defaults stay in use.
 */
public class FirebaseRemoteConfig {
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    private static final String TAG = "FirebaseRemoteConfig";

    /** Executor for background work. */
    public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** Reads the activated values, then the defaults. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), defaultConfigsCache);

    /** Completes with true when fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        final Task<Boolean> task = new Task<>();
        executor.execute(() -> {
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
                getHandler.activatedConfigsCache.put(new ConfigContainer(new JSONObject(body), new Date(), new JSONArray(), new JSONObject()));
                Log.i(TAG, "Fetched and activated the config from " + address);
                task.setResult(true);
            } catch (Exception ex) {
                Log.w(TAG, "Fetch from " + address + " failed, using the defaults", ex);
                task.setResult(false);
            }
        });
        return task;
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value != null) {
            getHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
            return value;
        }
        value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        if (value != null) {
            return value;
        }
        ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "String");
        return "";
    }

    /** The body of setConfigSettingsAsync, run through Tasks.call. */
    public static class SetConfigSettingsCall implements Callable<Void> {
        public SetConfigSettingsCall(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        }

        /** The stand-in's fetch has no settings to apply, so it only logs. */
        @Override
        public Void call() {
            Log.d(TAG, "Config settings set");
            return null;
        }
    }

    /** The continuation of setDefaultsAsync: {@code unused -> Tasks.forResult(null)}. */
    public static final SuccessContinuation<Object, Void> IGNORE_RESULT = unused -> Tasks.forResult(null);
}

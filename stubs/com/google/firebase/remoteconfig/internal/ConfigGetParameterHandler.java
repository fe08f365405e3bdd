package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

/** Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler. */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.activatedConfigsCache = activated;
        this.defaultConfigsCache = defaults;
    }

    /** The key's value as text, or null when absent. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        final ConfigContainer container = getConfigsFromCache(cache);
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        // Gives only the in-memory container; the library's blocking read also loads one saved to
        // disk.
        return cache.get();
    }

    /** The stand-in has no personalization listeners, so it only logs. */
    public void callListeners(String key, ConfigContainer container) {
        Log.d("FirebaseRemoteConfig", "Activated value read for " + key);
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}

/*
 * Writes each call to the log and sends nothing, where the library reports to AppMetrica.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Stand-in for com.yandex.metrica.YandexMetrica: every call is logged. */
public class YandexMetrica {
    static final String TAG = "AppMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "enableActivityAutoTracking");
    }

    public static void activateReporter(Context context, ReporterConfig config) {
        Log.i(TAG, "activateReporter " + config.apiKey + (config.logs ? " with logs" : ""));
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, String value) {
        Log.i(TAG, "event " + eventName + ": " + value);
    }

    public static IReporter getReporter(Context context, String apiKey) {
        return eventName -> Log.i(TAG, "event " + eventName + " (reporter " + apiKey + ")");
    }
}

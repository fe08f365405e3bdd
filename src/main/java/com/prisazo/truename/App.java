/*
 * Application class that starts process-wide services and pulls remote settings from the network.
 * onCreate stores the static context, runs NotificationChannelHelper, sets the WebView data
 * directory for secondary processes, registers lifecycle observers, then calls fetchRemoteConfig,
 * initialises Mobile Ads and activates AppMetrica. fetchRemoteConfig queues two asynchronous GET
 * requests: one stores the device's country code, the other reads a large JSON config, saves it
 * through AppConfig and starts an ad prefetch. The static inBackground flag follows the process's
 * start and stop events, and the link methods forward stored actions to AppConfig.
 */
package com.prisazo.truename;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.call.notify.NotificationChannelHelper;
import app.common.lib.helper.AdPrefetchTask;
import app.common.lib.helper.NavigationCallback;
import app.di.provider.AppHelper;
import app.update.AppConfig;
import app.update.model.CallerInfo;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prisazo.truename.ads.AppOpenManger;
import com.yandex.metrica.ReporterConfig;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application implements LifecycleObserver, NavigationCallback {
    /**
     * Assigned in onCreate before fetchRemoteConfig runs; the response listeners read it, so it is
     * null until onCreate has reached that point.
     */
    public static Context appContext = null;
    /**
     * Process-wide flag: true after the process lifecycle reaches ON_STOP, false again after
     * ON_START.
     */
    public static Boolean inBackground = Boolean.valueOf(false);
    /**
     * Created in onCreate with this application as its argument.
     */
    public AppHelper appHelper;

    /**
     * Queues two independent requests and returns without waiting; each listener runs later when
     * its response arrives, in no fixed order between the two. Both onError handlers are empty, so
     * network or server failures leave stored values as they were.
     */
    public final void fetchRemoteConfig() {

        // Look up the device's country and store it as the default region
        ANRequest.GetRequestBuilder<Void> regionBuilder = new ANRequest.GetRequestBuilder<>("http://ip-api.com/json/");
        regionBuilder.mPriority = Priority.LOW;
        ANRequest regionRequest = new ANRequest<>(regionBuilder);
        JSONObjectRequestListener regionListener = new JSONObjectRequestListener() {
            public void onResponse(JSONObject jSONObject) {
                try {
                    // A missing countryCode throws JSONException, which is only printed, so
                    // nothing is stored.
                    String countryCode = jSONObject.getString("countryCode");
                    // The code is stored as given under default_region, with no check on its
                    // format.
                    CallerInfo.editor.putString("default_region", countryCode);
                    CallerInfo.editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed lookup leaves default_region unchanged.
            public void onError(ANError error) {

            }
        };
        // Response type and listener are set on the request's fields before addRequest, so they
        // are in place when the queue dispatches it.
        regionRequest.mResponseType = ANRequest.ResponseType.JSON_OBJECT;
        regionRequest.mJSONObjectRequestListener = regionListener;
        ANRequestQueue.getInstance().addRequest(regionRequest);

        // The config endpoint comes from the native getAds method in Constant.
        String value = Constant.getAds();
        ANRequest.GetRequestBuilder<Void> configBuilder = new ANRequest.GetRequestBuilder<>(value);
        configBuilder.mPriority = Priority.HIGH;
        ANRequest configRequest = new ANRequest<>(configBuilder);
        JSONObjectRequestListener configListener = new JSONObjectRequestListener() {
            public void onResponse(JSONObject jSONObject) {
                try {
                    // Each getString or getBoolean throws if its key is missing or has the wrong
                    // type. One bad key aborts everything after it: the saveConfig call, the
                    // review flag, the state refresh and the prefetch task.
                    boolean value = jSONObject.getBoolean("enable_lock_glteam");
                    String value2 = jSONObject.getString("privacy_policy_url");
                    boolean value3 = jSONObject.getBoolean("enable_spin_win_dialog");
                    boolean value4 = jSONObject.getBoolean("enable_ad_loading_dialog");
                    boolean value5 = jSONObject.getBoolean("enable_in_app_review");
                    boolean value6 = jSONObject.getBoolean("enable_custom_tab");
                    boolean value7 = jSONObject.getBoolean("enable_small_ad_button");
                    boolean value8 = jSONObject.getBoolean("enable_2_native_ad");
                    String value9 = jSONObject.getString("custom_tab_url");
                    String value10 = jSONObject.getString("custom_tab_play_game");
                    String value11 = jSONObject.getString("custom_tab_play_win");
                    String value12 = jSONObject.getString("theme");
                    String value13 = jSONObject.getString("base_url");
                    String value14 = jSONObject.getString("admob_reward_id1");
                    String value15 = jSONObject.getString("youtubeid");
                    String value16 = jSONObject.getString("admob_native_id1");
                    String value17 = jSONObject.getString("admob_native_id2");
                    String value18 = jSONObject.getString("admob_native_id3");
                    String value19 = jSONObject.getString("admob_native_id4");
                    String value20 = jSONObject.getString("admob_open_id1");
                    String value21 = jSONObject.getString("admob_open_id2");
                    String value22 = jSONObject.getString("admob_interstitial_id1");
                    String value23 = jSONObject.getString("admob_interstitial_id2");
                    String value24 = jSONObject.getString("admob_interstitial_id3");
                    String value25 = jSONObject.getString("admob_interstitial_id4");
                    String value26 = jSONObject.getString("admob_interstitial_id5");
                    String value27 = jSONObject.getString("admob_interstitial_id6");
                    String value28 = jSONObject.getString("admob_interstitial_id7");
                    String value29 = jSONObject.getString("admob_interstitial_id8");
                    String value30 = jSONObject.getString("admob_interstitial_id9");
                    String value31 = jSONObject.getString("admob_interstitial_id10");
                    String value32 = jSONObject.getString("admob_interstitial_id11");
                    String value33 = jSONObject.getString("admob_interstitial_back_id1");
                    String value34 = jSONObject.getString("admob_interstitial_back_id2");
                    String value35 = jSONObject.getString("admob_interstitial_back_id3");
                    String value36 = jSONObject.getString("admob_interstitial_back_id4");
                    String value37 = jSONObject.getString("admob_interstitial_back_id5");
                    String value38 = jSONObject.getString("admob_interstitial_back_id6");
                    String value39 = jSONObject.getString("admob_interstitial_back_id7");
                    String value40 = jSONObject.getString("admob_interstitial_back_id8");
                    String value41 = jSONObject.getString("admob_interstitial_back_id9");
                    String value42 = jSONObject.getString("admob_interstitial_back_id10");
                    String value43 = jSONObject.getString("admob_interstitial_back_id11");
                    String value44 = jSONObject.getString("admob_banner_id1");
                    String value45 = jSONObject.getString("admob_banner_id2");
                    String value46 = jSONObject.getString("admob_banner_id3");
                    String value47 = jSONObject.getString("admob_banner_id4");
                    boolean value48 = jSONObject.getBoolean("enable_reward_ad");
                    boolean value49 = jSONObject.getBoolean("enable_backup_interstial");
                    boolean value50 = jSONObject.getBoolean("enable_interstial");
                    boolean value51 = jSONObject.getBoolean("enable_splash_ad");
                    boolean value52 = jSONObject.getBoolean("enable_bottombar_ad");
                    boolean value53 = jSONObject.getBoolean("enable_back_interstial");
                    boolean value54 = jSONObject.getBoolean("native_backup");
                    String value55 = jSONObject.getString("play_win");
                    String value56 = jSONObject.getString("interstitial_ads_banner");
                    String value57 = jSONObject.getString("interstitial_ads_banner_callback");
                    String value58 = jSONObject.getString("native_ad_banner");
                    String value59 = jSONObject.getString("open_ad_banner");
                    String value60 = jSONObject.getString("open_ad_banner_callback");
                    String value61 = jSONObject.getString("button_text");
                    String value62 = jSONObject.getString("task_text");
                    String value63 = jSONObject.getString("tab_image");
                    String value64 = jSONObject.getString("tab_text");
                    // Argument order differs from reading order: value2, the privacy policy URL,
                    // comes before value, enable_lock_glteam; the rest follow in reading order. A
                    // new key needs a slot that matches saveConfig's parameter list, or values
                    // land in the wrong settings.
                    AppConfig.saveConfig(App.appContext, value2, value, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, value30, value31, value32, value33, value34, value35, value36, value37, value38, value39, value40, value41, value42, value43, value44, value45, value46, value47, value48, value49, value50, value51, value52, value53, value54, value55, value56, value57, value58, value59, value60, value61, value62, value63, value64);
                    // Read and stored under this exact spelling, inapp_reivew, separately from
                    // enable_in_app_review passed to saveConfig above.
                    Boolean valueOf = Boolean.valueOf(jSONObject.getBoolean("inapp_reivew"));
                    AppConfig.editor.putBoolean("inapp_reivew", valueOf.booleanValue());
                    AppConfig.editor.apply();
                    // Reloads the saved state and applies it right after the new config is
                    // written, so the applied state reflects this response.
                    AppConfig.applySavedState(App.appContext, AppConfig.getSavedState(App.appContext));
                    Context context = App.appContext;
                    // The task runs on AsyncTask's background executor, keeping its work off the
                    // main thread.
                    AsyncTask.execute(new AdPrefetchTask(AppConfig.mainAdUnit(context), context));
                    // Mobile Ads is initialised again here after a config parses fully, in
                    // addition to the call in onCreate; the completion callback does nothing.
                    MobileAds.initialize(App.this, new OnInitializationCompleteListener() {
                        public void onInitializationComplete(InitializationStatus status) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed config request writes nothing, leaving any earlier saved config in place
            // and skipping the prefetch and second Mobile Ads start.
            public void onError(ANError error) {

            }
        };
        configRequest.mResponseType = ANRequest.ResponseType.JSON_OBJECT;
        configRequest.mJSONObjectRequestListener = configListener;
        ANRequestQueue.getInstance().addRequest(configRequest);
    }

    /**
     * The whole body sits in one try block, so an exception at any step skips every step after it
     * and is only printed.
     */
    public void onCreate() {
        super.onCreate();
        try {
            getResources();
            // Set early so code that reads App.appContext during startup sees this application.
            appContext = this;
            this.appHelper = new AppHelper(this);
            // NotificationChannelHelper runs only on API 26 and above, the level that introduced
            // notification channels.
            if (Build.VERSION.SDK_INT >= 26) {
                new NotificationChannelHelper(this).setup();
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // From API 28 a WebView data directory can't be shared between processes, so each
            // process other than the main one gets a suffix; this must happen before any WebView
            // is used in that process.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = null;
                // Finds this process's name by matching its pid among the running app processes;
                // processName stays null if no entry matches.
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) getSystemService("activity")).getRunningAppProcesses().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == android.os.Process.myPid()) {
                            processName = next.processName;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // The main process has the same name as the package and is skipped; a process
                // whose name adds a suffix to the package name differs, so the WebView directory
                // gets that name as its suffix.
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            appContext = this;
            // Networking is initialised before fetchRemoteConfig queues its requests below.
            AndroidNetworking.initialize(this);
            // The background flag and the app-open ad follow the process lifecycle.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // The same AppOpenManger instance receives both per-activity callbacks and process
            // lifecycle events.
            AppOpenManger appOpenManger = new AppOpenManger();
            registerActivityLifecycleCallbacks(appOpenManger);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManger);
            // Returns at once; the responses are handled later on the listeners.
            fetchRemoteConfig();
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            // The main activation and the reporter are configured with the same key string, and
            // the reporter adds logging.
            YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            YandexMetrica.activate(appContext, build);
            YandexMetrica.enableActivityAutoTracking(this);
            ReporterConfig build2 = ReporterConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").withLogs().build();
            YandexMetrica.activateReporter(appContext, build2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves the stored primary action and hands it to AppConfig. openSecondaryLink does the
     * same for the secondary action.
     */
    public void openPrimaryLink() {
        AppConfig.handleAction(this, AppConfig.getPrimaryAction(this));
    }

    public void openSecondaryLink() {
        AppConfig.handleAction(this, AppConfig.getSecondaryAction(this));
    }

    public void onOtherAction() {

    }

    /**
     * The process lifecycle's ON_STOP fires after the app's last activity stops, so the flag
     * covers the whole app, not a single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d("AppClass", "background");
        inBackground = Boolean.valueOf(true);
    }

    /**
     * The process lifecycle's ON_START fires when the first activity starts, clearing the flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        Log.d("AppClass", "forground");
        inBackground = Boolean.valueOf(false);
    }
}

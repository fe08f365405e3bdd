/*
 * Holds the app's remote configuration and the static state screens share, with helpers that read
 * saved values back. Builder.build seeds Firebase Remote Config with local defaults and starts
 * fetchAndActivate. ForceUpdateListener handles the result, overwriting the static url, version,
 * userAgent, auth and type fields and possibly calling UpdateCallback. saveConfig writes a whole
 * set of values into the PREFS preferences with one apply. The many small getters each read one
 * key back, giving "" or false when it is absent.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import app.common.lib.helper.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.prisazo.truename.App;
import com.prisazo.truename.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppConfig  {

    /**
     * These start from Constant and are replaced by ForceUpdateListener after a successful fetch.
     * build seeds the same Constant values as remote defaults, so when the server sends none the
     * fields keep these values.
     */
    public static String url = Constant.geturlss();
    public static String version = Constant.getversion();
    public static String userAgent = Constant.getuserAgent();
    public static String auth = Constant.getAuth();
    public static String type = Constant.gettype();

    /** The preferences the remote config is saved to and every screen reads back. */
    public static final String PREFS = "Minigame";
    /** Set by LanguageActivity's Done; until then the intro routes to the language picker. */
    public static final String KEY_LANGUAGE_CHOSEN = "language_chosen";

    /**
     * The "Minigame" preferences and one editor on them, made when the class is first used, after
     * App.onCreate has set App.appContext.
     */
    public static SharedPreferences preferences = App.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    /**
     * A single editor shared by setThemeEnabled and setThemePath. Each of them applies its own
     * change at once.
     */
    public static SharedPreferences.Editor editor = preferences.edit();

    /** The native ad last loaded by AdManager.loadAd. */
    public static NativeAd nativeAd;
    /** True while AdManager loads a native ad for LanguageActivity. */
    public static Boolean nativeLoading = Boolean.FALSE;
    /** The open-ad state applied from the saved config (applySavedState). */
    public static boolean openAdChecked = false;
    /**
     * Stays TRUE until applySavedState replaces it with the saved value.
     */
    public static Boolean openAdEnabled = Boolean.TRUE;
    /** The main screen's current page. */
    public static String currentTab = "";
    /** The contact list's scroll offset, logged by the drawer. */
    public static int contactOffset = 0;

    /**
     * One client serves every download, so all of them share its connection and thread pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * ForceUpdateListener reads the installed version name through this context.
     */
    public Context context;
    /**
     * Receives the store URL when an update is required. It may be null, and then a required
     * update produces no callback.
     */
    public UpdateCallback listener;

    public AppConfig(final Context context, UpdateCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface UpdateCallback {
        void onUpdateRequired(String storeUrl);
    }

    public static class Builder {
        /**
         * Public field the caller sets before build. Build copies it into the AppConfig, so
         * setting it later has no effect.
         */
        public UpdateCallback listener;
        public Context context;

        public Builder(final Context context) {
            this.context = context;

        }

        public AppConfig build() {
            final AppConfig appConfig = new AppConfig(context, listener);
            // Gets the default Remote Config instance of the default Firebase app; checkNotDeleted
            // throws if that app has been deleted.
            final FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            FirebaseRemoteConfig remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();

            final FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            final FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
            // Applies settings from an empty builder, which means the library's defaults. This
            // runs on the config's executor and build does not wait for it.
            Tasks.call(remoteConfig.executor, new FirebaseRemoteConfig.SetConfigSettingsCall(remoteConfig, remoteConfigSettings));

            final Map<String, Object> config = new HashMap<>();
            config.put("force_update_required", "false"); //Version check required turned off initially
            config.put("force_update_current_version","2.0");
            config.put("force_update_store_url", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            config.put("app_url", Constant.geturlss());
            config.put("app_version",Constant.getversion());
            config.put("app_agent",Constant.getuserAgent());
            config.put("app_auth",Constant.getAuth());
            config.put("app_type",Constant.gettype());

            // Defaults are stored as strings
            final Map<String, String> defaults = new HashMap<>();
            // Turns every default into a string: byte arrays are decoded with the platform charset
            // and everything else uses toString, so the store Uri becomes its text form.
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                final Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                } else {
                    defaults.put(entry.getKey(), value.toString());
                }
            }

            ConfigContainer defaultConfigs = null;
            try {
                final JSONArray array = new JSONArray();
                final JSONObject object = new JSONObject();
                // The defaults go in as a JSON object with an empty JSON array and an empty JSON
                // object. If the container cannot be built, defaultConfigs stays null and no
                // defaults are cached.
                defaultConfigs = new ConfigContainer(new JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, array, object);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
            }
            if (defaultConfigs != null) {
                // Stores the defaults in the cache asynchronously; they are what getString falls
                // back to for keys the server leaves unset.
                remoteConfig.defaultConfigsCache.put(defaultConfigs).onSuccessTask(FirebaseRemoteConfig.IGNORE_RESULT);
            }

            // The fetch is asynchronous, so build returns before ForceUpdateListener runs and the
            // statics still hold their Constant values at that point.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new ForceUpdateListener(appConfig, remoteConfig));

            return appConfig;
        }
    }

    /**
     * Stores every remote config value in the "Minigame" preferences under its JSON key. The
     * parameters follow the order in which App and SplashScreenActivity read the keys.
     */
    public static void saveConfig(
            Context context, String privacyPolicyUrl, boolean enableLockGlteam,
            boolean enableSpinWinDialog, boolean enableAdLoadingDialog, boolean enableInAppReview,
            boolean enableCustomTab, boolean enableSmallAdButton, boolean enable2NativeAd,
            String customTabUrl, String customTabPlayGame, String customTabPlayWin, String theme,
            String baseUrl, String admobRewardId1, String youtubeid, String admobNativeId1,
            String admobNativeId2, String admobNativeId3, String admobNativeId4, String admobOpenId1,
            String admobOpenId2, String admobInterstitialId1, String admobInterstitialId2,
            String admobInterstitialId3, String admobInterstitialId4, String admobInterstitialId5,
            String admobInterstitialId6, String admobInterstitialId7, String admobInterstitialId8,
            String admobInterstitialId9, String admobInterstitialId10, String admobInterstitialId11,
            String admobInterstitialBackId1, String admobInterstitialBackId2,
            String admobInterstitialBackId3, String admobInterstitialBackId4,
            String admobInterstitialBackId5, String admobInterstitialBackId6,
            String admobInterstitialBackId7, String admobInterstitialBackId8,
            String admobInterstitialBackId9, String admobInterstitialBackId10,
            String admobInterstitialBackId11, String admobBannerId1, String admobBannerId2,
            String admobBannerId3, String admobBannerId4, boolean enableRewardAd,
            boolean enableBackupInterstial, boolean enableInterstial, boolean enableSplashAd,
            boolean enableBottombarAd, boolean enableBackInterstial, boolean nativeBackup,
            String playWin, String interstitialAdsBanner, String interstitialAdsBannerCallback,
            String nativeAdBanner, String openAdBanner, String openAdBannerCallback,
            String buttonText, String taskText, String tabImage, String tabText) {
        // All keys go through one editor and one apply, so readers never see a partly written set.
        // A null string puts nothing under its key, removing it, so getString later reads "".
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        prefs.putString("privacy_policy_url", privacyPolicyUrl);
        prefs.putBoolean("enable_lock_glteam", enableLockGlteam);
        prefs.putBoolean("enable_spin_win_dialog", enableSpinWinDialog);
        prefs.putBoolean("enable_ad_loading_dialog", enableAdLoadingDialog);
        prefs.putBoolean("enable_in_app_review", enableInAppReview);
        prefs.putBoolean("enable_custom_tab", enableCustomTab);
        prefs.putBoolean("enable_small_ad_button", enableSmallAdButton);
        prefs.putBoolean("enable_2_native_ad", enable2NativeAd);
        prefs.putString("custom_tab_url", customTabUrl);
        prefs.putString("custom_tab_play_game", customTabPlayGame);
        prefs.putString("custom_tab_play_win", customTabPlayWin);
        prefs.putString("theme", theme);
        prefs.putString("base_url", baseUrl);
        prefs.putString("admob_reward_id1", admobRewardId1);
        prefs.putString("youtubeid", youtubeid);
        prefs.putString("admob_native_id1", admobNativeId1);
        prefs.putString("admob_native_id2", admobNativeId2);
        prefs.putString("admob_native_id3", admobNativeId3);
        prefs.putString("admob_native_id4", admobNativeId4);
        prefs.putString("admob_open_id1", admobOpenId1);
        prefs.putString("admob_open_id2", admobOpenId2);
        prefs.putString("admob_interstitial_id1", admobInterstitialId1);
        prefs.putString("admob_interstitial_id2", admobInterstitialId2);
        prefs.putString("admob_interstitial_id3", admobInterstitialId3);
        prefs.putString("admob_interstitial_id4", admobInterstitialId4);
        prefs.putString("admob_interstitial_id5", admobInterstitialId5);
        prefs.putString("admob_interstitial_id6", admobInterstitialId6);
        prefs.putString("admob_interstitial_id7", admobInterstitialId7);
        prefs.putString("admob_interstitial_id8", admobInterstitialId8);
        prefs.putString("admob_interstitial_id9", admobInterstitialId9);
        prefs.putString("admob_interstitial_id10", admobInterstitialId10);
        prefs.putString("admob_interstitial_id11", admobInterstitialId11);
        prefs.putString("admob_interstitial_back_id1", admobInterstitialBackId1);
        prefs.putString("admob_interstitial_back_id2", admobInterstitialBackId2);
        prefs.putString("admob_interstitial_back_id3", admobInterstitialBackId3);
        prefs.putString("admob_interstitial_back_id4", admobInterstitialBackId4);
        prefs.putString("admob_interstitial_back_id5", admobInterstitialBackId5);
        prefs.putString("admob_interstitial_back_id6", admobInterstitialBackId6);
        prefs.putString("admob_interstitial_back_id7", admobInterstitialBackId7);
        prefs.putString("admob_interstitial_back_id8", admobInterstitialBackId8);
        prefs.putString("admob_interstitial_back_id9", admobInterstitialBackId9);
        prefs.putString("admob_interstitial_back_id10", admobInterstitialBackId10);
        prefs.putString("admob_interstitial_back_id11", admobInterstitialBackId11);
        prefs.putString("admob_banner_id1", admobBannerId1);
        prefs.putString("admob_banner_id2", admobBannerId2);
        prefs.putString("admob_banner_id3", admobBannerId3);
        prefs.putString("admob_banner_id4", admobBannerId4);
        prefs.putBoolean("enable_reward_ad", enableRewardAd);
        prefs.putBoolean("enable_backup_interstial", enableBackupInterstial);
        prefs.putBoolean("enable_interstial", enableInterstial);
        prefs.putBoolean("enable_splash_ad", enableSplashAd);
        prefs.putBoolean("enable_bottombar_ad", enableBottombarAd);
        prefs.putBoolean("enable_back_interstial", enableBackInterstial);
        prefs.putBoolean("native_backup", nativeBackup);
        prefs.putString("play_win", playWin);
        prefs.putString("interstitial_ads_banner", interstitialAdsBanner);
        prefs.putString("interstitial_ads_banner_callback", interstitialAdsBannerCallback);
        prefs.putString("native_ad_banner", nativeAdBanner);
        prefs.putString("open_ad_banner", openAdBanner);
        prefs.putString("open_ad_banner_callback", openAdBannerCallback);
        prefs.putString("button_text", buttonText);
        prefs.putString("task_text", taskText);
        prefs.putString("tab_image", tabImage);
        prefs.putString("tab_text", tabText);
        // apply writes to disk in the background; values can be read back from the in-memory
        // preferences at once.
        prefs.apply();
    }

    private static String getString(Context context, String key) {
        // Opens the preferences by name on each call. A missing key gives "", so callers must
        // handle an empty URL or ad id.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    private static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, so every feature flag is off until saveConfig has stored
        // it.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** The saved open-ad state: whether the splash ads are on. */
    public static Boolean getSavedState(Context context) {
        // Reads the splash-ad flag; it is false before any config has been saved.
        return getBoolean(context, "enable_splash_ad");
    }

    /** Applies the saved open-ad state to the statics AppOpenManger reads. */
    public static void applySavedState(Context context, Boolean state) {
        // context is not used here. openAdChecked records that a saved state has been applied
        // since the process started.
        openAdEnabled = state;
        openAdChecked = true;
    }

    /** Whether the device has a connected network. */
    public static boolean hasInternet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which gives false. A
        // network that exists but is still connecting also gives false.
        return info != null && info.isConnected();
    }

    /** Opens the url in the browser; from a non-activity context in a new task. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app can handle the URL, the ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
    }

    public static void handleAction(Context context, String url) {
        // Same as openUrl, with no extra handling.
        openUrl(context, url);
    }

    /** The "play game" link of the in-house ads. */
    public static String playGameUrl(Context context) {
        return getString(context, "custom_tab_play_game");
    }

    /** The "play and win" link of the in-house ads. */
    public static String winGameUrl(Context context) {
        return getString(context, "custom_tab_play_win");
    }

    public static String getPrimaryAction(Context context) {
        // Same key as playGameUrl.
        return playGameUrl(context);
    }

    public static String getSecondaryAction(Context context) {
        // Same key as winGameUrl.
        return winGameUrl(context);
    }

    public static String customTabUrl(Context context) {
        return getString(context, "custom_tab_url");
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return getString(context, "privacy_policy_url");
    }

    /** The app's own store listing. */
    public static String getFeedbackUrl(Context context) {
        // Built from the package name and not from saved config, so it works before any fetch.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** Image of the in-house interstitial, shown when an interstitial does not load. */
    public static String mainAdUnit(Context context) {
        return getString(context, "interstitial_ads_banner");
    }

    /** Link of the in-house interstitial. */
    public static String backAdUnit(Context context) {
        return getString(context, "interstitial_ads_banner_callback");
    }

    public static String getAdImage(Context context) {
        // Same value as mainAdUnit.
        return mainAdUnit(context);
    }

    public static String getAdLink(Context context) {
        // Same value as backAdUnit.
        return backAdUnit(context);
    }

    /** Link of the in-house open-ad banner. */
    public static String openAdUnit(Context context) {
        return getString(context, "open_ad_banner_callback");
    }

    /** Image of the in-house open-ad banner. */
    public static String openFallbackUnit(Context context) {
        return getString(context, "open_ad_banner");
    }

    public static String getOpenAdBanner(Context context) {
        // Same value as openFallbackUnit: the banner image, not its link.
        return openFallbackUnit(context);
    }

    /** Link of the in-house native ad. */
    public static String nativeAdUnit(Context context) {
        return getString(context, "play_win");
    }

    public static boolean isAdEnabled(Context context) {
        // Reads the enable_interstial flag that saveConfig writes.
        return getBoolean(context, "enable_interstial");
    }

    public static boolean getEnable2NativeAd(Context context) {
        return getBoolean(context, "enable_2_native_ad");
    }

    public static boolean isAdsEnabled(Context context) {
        // isAdsEnabled and isNativeEnabled both return the enable_2_native_ad flag.
        return getEnable2NativeAd(context);
    }

    public static boolean isNativeEnabled(Context context) {
        return getEnable2NativeAd(context);
    }

    /** The banner stands in when no native ad is there. */
    public static boolean isBannerEnabled(Context context) {
        return getBoolean(context, "native_backup");
    }

    public static boolean getBottombarAd(Context context) {
        return getBoolean(context, "enable_bottombar_ad");
    }

    public static boolean isRatingEnabled(Context context) {
        // Reads the enable_in_app_review flag that saveConfig writes.
        return getBoolean(context, "enable_in_app_review");
    }

    public static boolean isInAppReviewEnabled(Context context) {
        // Reads the key "inapp_reivew", a different key from the one isRatingEnabled reads.
        return getBoolean(context, "inapp_reivew");
    }

    public static boolean isLanguageSelected(Context context) {
        // False until something stores true under KEY_LANGUAGE_CHOSEN in these preferences.
        return getBoolean(context, KEY_LANGUAGE_CHOSEN);
    }

    /** Loads the next native ad for the screens that show one. */
    public static void loadNativeAd(Context context) {
        // Set before the request starts, so a screen that checks it during the load sees true. The
        // ad id is "" when no config has been saved.
        nativeLoading = Boolean.TRUE;
        AdManager.loadAd(context, getString(context, "admob_native_id1"));
    }

    /** Downloads the url into file, blocking; used off the main thread. */
    public static void download(String url, File file) throws IOException {
        // Blocks on execute, so it must not run on the main thread. A response that is not 2xx
        // throws, for example "HTTP 404 for" followed by the URL, and try-with-resources closes
        // the response either way.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // FileOutputStream creates or truncates the file, and both streams are closed even
            // when the copy fails.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    /** Downloads the open-ad banner into the cache as "openAdBanner.png", where AppOpenManger looks. */
    public static void cacheOpenAdBanner(Context context, String url) {
        File file = new File(context.getCacheDir(), "openAdBanner.png");
        // Runs on a new thread and returns at once, with no callback when the download finishes.
        new Thread(() -> {
            try {
                download(url, file);
            } catch (Exception e) {
                // Deletes a partial or empty file on any failure, so a half-written banner is
                // never left for later reads.
                file.delete();
                e.printStackTrace();
            }
        }).start();
    }

    /** Where downloaded caller themes are kept. */
    public static String getThemeDirectory(Context context) {
        return new File(context.getExternalFilesDir(null), "CallerTheme").getAbsolutePath();
    }

    /** Whether CallActivity plays the applied caller theme. */
    public static boolean getCallerThemeEnable() {
        // Reads through the static preferences, so it sees values written by setThemeEnabled.
        return preferences.getBoolean("callertheme_enable", false);
    }

    public static void setThemeEnabled(Boolean enabled) {
        editor.putBoolean("callertheme_enable", enabled);
        editor.apply();
    }

    public static void setIsThemeApplied(boolean applied) {
        // Stores into the same callertheme_enable key as setThemeEnabled.
        setThemeEnabled(applied);
    }

    /** The applied theme's video, played by CallActivity. */
    public static void setThemePath(String path) {
        editor.putString("callertheme_path", path);
        editor.apply();
    }

    public static void setThemePackageName(String name) {
        // Stores the name into callertheme_path, the same key setThemePath writes.
        setThemePath(name);
    }

    public static int getContactOffset() {
        // Returns the static offset in memory; it is not persisted.
        return contactOffset;
    }

}

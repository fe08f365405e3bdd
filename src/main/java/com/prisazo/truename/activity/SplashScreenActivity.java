/*
 * Acts as the launch screen. It fetches remote settings and an IP-based country code, then decides
 * whether to show splash ads before moving on. onCreate initializes the Mobile Ads SDK and Android
 * Networking. Offline, it shows a retry dialog that cannot be dismissed; online, it calls
 * loadRemoteConfig. That method queues two GET requests at once: the config response is saved
 * through AppConfig, and the region response is stored as "default_region" in CallerInfo's
 * preferences. After the config arrives, the screen either starts the interstitial and app-open ad
 * path or calls openNextScreen. openNextScreen picks IntroActivity or FirstActivity from the
 * isFirstLaunch flag.
 */
package com.prisazo.truename.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import app.common.lib.helper.AdManager;
import app.common.lib.helper.AdPrefetchTask;
import app.common.lib.helper.NavigationCallback;
import app.callback.SplashAdCallback;
import app.callback.SplashDialogClickListener;
import app.update.AppConfig;
import app.update.model.CallerInfo;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prisazo.truename.Constant;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.yandex.metrica.YandexMetrica;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity implements NavigationCallback {

    /**
     * Kept as a field so the load callback stays referenced while AppOpenAd.load is pending.
     */
    public AppOpenAd.AppOpenAdLoadCallback adCallback;

    /**
     * Loads the app-open ad using the id that loadRemoteConfig saved. It is called only from that
     * method's response handler, after saveConfig has written the id.
     */
    public void loadOpenAd() {
        try {
            adCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(Object appOpenAd) {
                    AppOpenAd ad = (AppOpenAd) appOpenAd;
                    Log.d("Appopenads12", "load ");
                    // The full-screen callback is attached before show() so that SplashAdCallback
                    // receives the ad's dismiss and failure events.
                    ad.setFullScreenContentCallback(new SplashAdCallback(SplashScreenActivity.this));
                    ad.show(SplashScreenActivity.this);
                    YandexMetrica.reportEvent("ADMOB", "splash open ad shown.");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    YandexMetrica.reportEvent("ADMOB", "splash open ad fail.." + loadAdError.toString());
                    Log.d("Appopenads12", "failed " + loadAdError.getMessage());
                    // new Handler() binds to the looper of the thread running this callback. After
                    // a 7000 ms delay, 7 seconds, it hands over to the fallback open ad from
                    // AdManager.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        public void run() {
                            AdManager.showOpenAdFallback(SplashScreenActivity.this,
                                    AppConfig.openAdUnit(SplashScreenActivity.this),
                                    AppConfig.openFallbackUnit(SplashScreenActivity.this));
                        }
                    };
                    handler.postDelayed(runnable, 7000);
                    Log.d("Appopenads12", "failed " + loadAdError.getMessage());
                }
            };
            String appOpenAdId = getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_open_id2", "");
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            // Exceptions thrown while building or starting the load are only printed, so this
            // screen then stays open until another path moves it on.
            AppOpenAd.load(SplashScreenActivity.this, //context
                    appOpenAdId,
                    request,
                    1,
                    adCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two requests at once. The config request runs at HIGH priority and drives navigation;
     * the region request runs at LOW priority and only stores a value. Their completion order is
     * not fixed, and neither waits for the other.
     */
    public final void loadRemoteConfig() {
        String url = Constant.getAds();
        ANRequest.GetRequestBuilder requestBuilder = new ANRequest.GetRequestBuilder<>(url);
        // The priority and, below, the response type and listener are set directly on the builder
        // and request fields, rather than through builder methods.
        requestBuilder.mPriority = Priority.HIGH;
        ANRequest request = new ANRequest<>(requestBuilder);
        JSONObjectRequestListener configListener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject json) {

                try {
                    // Every key is required. org.json getString/getBoolean throw JSONException on
                    // a missing key or a wrong type. One bad key skips the save and everything
                    // after it, and the catch below goes on to the next screen.
                    AppConfig.saveConfig(SplashScreenActivity.this,
                            json.getString("privacy_policy_url"),
                            json.getBoolean("enable_lock_glteam"),
                            json.getBoolean("enable_spin_win_dialog"),
                            json.getBoolean("enable_ad_loading_dialog"),
                            json.getBoolean("enable_in_app_review"),
                            json.getBoolean("enable_custom_tab"),
                            json.getBoolean("enable_small_ad_button"),
                            json.getBoolean("enable_2_native_ad"),
                            json.getString("custom_tab_url"),
                            json.getString("custom_tab_play_game"),
                            json.getString("custom_tab_play_win"),
                            json.getString("theme"),
                            json.getString("base_url"),
                            json.getString("admob_reward_id1"),
                            json.getString("youtubeid"),
                            json.getString("admob_native_id1"),
                            json.getString("admob_native_id2"),
                            json.getString("admob_native_id3"),
                            json.getString("admob_native_id4"),
                            json.getString("admob_open_id1"),
                            json.getString("admob_open_id2"),
                            json.getString("admob_interstitial_id1"),
                            json.getString("admob_interstitial_id2"),
                            json.getString("admob_interstitial_id3"),
                            json.getString("admob_interstitial_id4"),
                            json.getString("admob_interstitial_id5"),
                            json.getString("admob_interstitial_id6"),
                            json.getString("admob_interstitial_id7"),
                            json.getString("admob_interstitial_id8"),
                            json.getString("admob_interstitial_id9"),
                            json.getString("admob_interstitial_id10"),
                            json.getString("admob_interstitial_id11"),
                            json.getString("admob_interstitial_back_id1"),
                            json.getString("admob_interstitial_back_id2"),
                            json.getString("admob_interstitial_back_id3"),
                            json.getString("admob_interstitial_back_id4"),
                            json.getString("admob_interstitial_back_id5"),
                            json.getString("admob_interstitial_back_id6"),
                            json.getString("admob_interstitial_back_id7"),
                            json.getString("admob_interstitial_back_id8"),
                            json.getString("admob_interstitial_back_id9"),
                            json.getString("admob_interstitial_back_id10"),
                            json.getString("admob_interstitial_back_id11"),
                            json.getString("admob_banner_id1"),
                            json.getString("admob_banner_id2"),
                            json.getString("admob_banner_id3"),
                            json.getString("admob_banner_id4"),
                            json.getBoolean("enable_reward_ad"),
                            json.getBoolean("enable_backup_interstial"),
                            json.getBoolean("enable_interstial"),
                            json.getBoolean("enable_splash_ad"),
                            json.getBoolean("enable_bottombar_ad"),
                            json.getBoolean("enable_back_interstial"),
                            json.getBoolean("native_backup"),
                            json.getString("play_win"),
                            json.getString("interstitial_ads_banner"),
                            json.getString("interstitial_ads_banner_callback"),
                            json.getString("native_ad_banner"),
                            json.getString("open_ad_banner"),
                            json.getString("open_ad_banner_callback"),
                            json.getString("button_text"),
                            json.getString("task_text"),
                            json.getString("tab_image"),
                            json.getString("tab_text")
                            );

                    // This key is read after saveConfig has already run. If it is missing, the
                    // config above is still saved, and the catch moves on to the next screen.
                    Boolean developerMode = json.getBoolean("inapp_reivew");
                    AppConfig.editor.putBoolean("inapp_reivew",developerMode);
                    AppConfig.editor.apply();
                    AppConfig.applySavedState(SplashScreenActivity.this, AppConfig.getSavedState(SplashScreenActivity.this));
                    String url = AppConfig.mainAdUnit(SplashScreenActivity.this);
                    // The ad prefetch for the main ad unit runs off the main thread through
                    // AsyncTask's executor and does not block navigation.
                    AsyncTask.execute(new AdPrefetchTask(url, SplashScreenActivity.this));
                    Log.d("SplashScreenActivity", "onResponse: enable" + AppConfig.openAdUnit(SplashScreenActivity.this));
                    // Trace: on a fresh install no isFirstLaunch is stored, so it reads true, the
                    // condition fails and openNextScreen opens IntroActivity. Once the flag is
                    // false and enable_splash_ad is true or absent, this branch shows the
                    // interstitial and loads the open ad. It does not call openNextScreen itself.
                    if(Boolean.valueOf(getSharedPreferences("Minigame", MODE_PRIVATE).getBoolean("enable_splash_ad", true)) && !getSharedPreferences("Minigame", MODE_PRIVATE).getBoolean("isFirstLaunch", true)){
                        try {
                            // This is caught separately so that a failure showing the interstitial
                            // still lets loadOpenAd run.
                            AdManager.showInterstitial(SplashScreenActivity.this ,getSharedPreferences("Minigame",MODE_PRIVATE).getString("admob_interstitial_id1", ""), AppConfig.mainAdUnit(SplashScreenActivity.this), AppConfig.openAdUnit(SplashScreenActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadOpenAd();
                    }else{
                        openNextScreen();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openNextScreen();
                }
            }

            // On a network or server error no config is saved, and the next screen opens.
            @Override
            public void onError(ANError error) {
                openNextScreen();
            }
        };
        // response type code and listener for the request
        request.mResponseType = ANRequest.ResponseType.JSON_OBJECT;
        request.mJSONObjectRequestListener = configListener;

        // Add the request to the RequestQueue.
        ANRequestQueue.getInstance().addRequest(request);

        // Asks a public IP geolocation service for the device's country.
        String ipurl = "http://ip-api.com/json/";
        ANRequest.GetRequestBuilder ipRequestBuilder = new ANRequest.GetRequestBuilder<>(ipurl);
        ipRequestBuilder.mPriority = Priority.LOW;
        ANRequest request1 = new ANRequest<>(ipRequestBuilder);
        JSONObjectRequestListener regionListener = new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject json) {

                try {
                    String countryCode = json.getString("countryCode");
                    // Only the country code is kept. A JSON error leaves the previous
                    // default_region in place.
                    CallerInfo.editor.putString("default_region", countryCode);
                    CallerInfo.editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
            }
        };
        request1.mResponseType = ANRequest.ResponseType.JSON_OBJECT;
        request1.mJSONObjectRequestListener = regionListener;

        // Add the request to the RequestQueue.
        ANRequestQueue.getInstance().addRequest(request1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        YandexMetrica.reportEvent("SplashScreenActivity  onCreate");
        Calendar.getInstance().getTimeInMillis();
        Calendar.getInstance().getTimeInMillis();

        // The SDK is initialized before any ad loads. The listener is empty, so nothing waits for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // This must run before loadRemoteConfig queues requests through ANRequestQueue.
        AndroidNetworking.initialize(getApplicationContext());

        // Without a connection, no requests are made. The retry button's SplashDialogClickListener
        // receives the dialog so that it can handle it.
        if (!AppConfig.hasInternet(this)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.no_internet_dialog);
            // The transparent window background lets the dialog layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancelable, so neither a back press nor an outside touch closes it. Only the
            // retry button acts.
            dialog.setCancelable(false);
            ((Button) dialog.findViewById(R.id.btnretry)).setOnClickListener(new SplashDialogClickListener(this, dialog));
            dialog.show();
        } else {
            loadRemoteConfig();
        }
    }

    @Override
    public void openNextScreen()
    {
        Intent launchIntent = null;
        try {
            // isFirstLaunch defaults to true, so any install that has never stored the flag goes
            // to IntroActivity.
            launchIntent = (getSharedPreferences("Minigame",MODE_PRIVATE).getBoolean("isFirstLaunch", true)) ? new Intent(SplashScreenActivity.this, IntroActivity.class) : new Intent(SplashScreenActivity.this, FirstActivity.class);
            startActivity(launchIntent);
            // finish() removes the splash from the back stack, so back from the next screen does
            // not return here.
            finish();
        } catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Open callbacks
     * ==============
     */
    @Override
    public void openPrimaryLink() {
        // Opens the play-game URL from the saved config.
        AppConfig.openUrl(this, AppConfig.playGameUrl(this));
    }

    @Override
    public void openSecondaryLink() {
        AppConfig.openUrl(this, AppConfig.winGameUrl(this));
    }


}

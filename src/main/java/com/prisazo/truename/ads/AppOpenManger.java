/*
 * Loads and shows an app open ad, and falls back to a full-screen in-house banner dialog when
 * loading fails. The activity lifecycle callbacks keep currentActivity pointing at the last
 * started or resumed activity. onStart uses it to decide whether to show the held ad, and the
 * failure path uses it as the dialog's owner. A loaded ad is kept in appAd with its load time, and
 * fetchAd does nothing while isAdAvailable reports a fresh ad. When onStart cannot show an ad it
 * calls fetchAd, so a start without a fresh ad begins a new load.
 */
package com.prisazo.truename.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.shared.helper.OpenAdContentCallback;
import app.core.shared.helper.OpenBannerClickListener;
import app.core.shared.helper.OpenBannerHeaderClickListener;
import app.update.AppConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prisazo.truename.App;
import com.prisazo.truename.R;
import com.prisazo.truename.activity.AfterCallEndActivity;
import com.prisazo.truename.activity.IntroActivity;
import com.prisazo.truename.activity.SearchActivity;
import com.prisazo.truename.activity.SplashScreenActivity;
import com.prisazo.truename.caller.ui.call.CallActivity;
import com.prisazo.truename.caller.ui.main.FirstActivity;

import java.io.File;
import java.util.Date;

public class AppOpenManger implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Holds the last loaded ad. It is set in onAdLoaded, cleared on load failure, and checked
     * together with loadTime by isAdAvailable.
     */
    public AppOpenAd appAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Static, so one flag is shared by all instances; this class only reads it.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at the moment onAdLoaded ran; it only means something while
     * appAd is non-null.
     */
    public long loadTime ;

 public void fetchAd(){
     Log.d("TAG", "fetchAd: " + null);
     // Skipping the request while a fresh ad is held keeps that ad from being replaced.
     if (isAdAvailable()) {
         return;
     }

     loadCallback =
             new AppOpenAd.AppOpenAdLoadCallback() {
                 @Override
                 public void onAdLoaded(AppOpenAd ad) {
                     Log.d("TAG", "onAdLoaded: " + null);
                     appAd = ad;
                     Log.d("AppOpenManager", "open ad loaded");
                     // Stamps the load so isAdAvailable can expire the ad later.
                     loadTime = (new Date()).getTime();

                 }

                 @Override
                 public void onAdFailedToLoad(LoadAdError loadAdError) {
                     // Show the in-house banner dialog instead of the failed ad
                     Log.d("TAG", "loadOpenBanner: " + null);
                     View dialogView = LayoutInflater.from(App.appContext).inflate(R.layout.open_ad_banner_layout, null);
                     ConstraintLayout headerView = dialogView.findViewById(R.id.headerView);
                     CardView bannerView = dialogView.findViewById(R.id.bannerView);
                     ImageView bannerImage = dialogView.findViewById(R.id.bannerImg);
                     String imageName = "openAdBanner.";
                     Log.d("AppOpenManager", "loadOpenBanner" + currentActivity);

                     // The dialog belongs to whichever activity was last started or resumed, as
                     // recorded by the lifecycle callbacks below.
                     Dialog dialog = new Dialog(currentActivity,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                     // A view can have only one parent, so it is detached from any existing parent
                     // before it becomes the dialog content.
                     if (dialogView.getParent() != null) {
                         ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                     }
                     dialog.setContentView(dialogView);
                     // Back presses don't dismiss the dialog; the click listeners attached below
                     // are given the dialog instance to act on.
                     dialog.setCancelable(false);
                     dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                     String  filePath = App.appContext.getCacheDir().getAbsolutePath();
                     String baseImageUrl = "png";
                     // The cached banner path is the cache directory plus "/openAdBanner.png".
                     filePath = filePath+"/"+imageName+baseImageUrl;
                     File cachedFile = new File(filePath);
                     BaseRequestOptions imageRequest;
                     // With no cached banner, caching of the configured banner is started for a
                     // later attempt and this request loads null; otherwise the cached file is
                     // loaded.
                     if(!cachedFile.exists()) {
                         Context context = App.appContext;
                         AppConfig.cacheOpenAdBanner(context, AppConfig.getOpenAdBanner(context));
                         imageRequest = Glide.with(App.appContext).load(null);
                     } else {
                         RequestManager requestManager = Glide.with(App.appContext);
                         File absoluteFile = cachedFile.getAbsoluteFile();
                         imageRequest = requestManager.asDrawable().load(absoluteFile);
                     }
                     ((RequestBuilder) ((RequestBuilder) imageRequest.diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(bannerImage);
                     Log.d("AppOpenManager", "Dialog created.");
                     bannerView.setOnClickListener(new OpenBannerClickListener(AppOpenManger.this,dialog));
                     headerView.setOnClickListener(new OpenBannerHeaderClickListener(AppOpenManger.this,dialog));

                     dialog.show();
                     Log.d("TAG", "onAdFailedToLoad: " + null);
                     // Cleared after a failure so that isAdAvailable reports false and the next
                     // onStart tries another load.
                     appAd = null;
                     Log.d("AppOpenManager", "open ad failed to load");
                 }
             };
     AdRequest.Builder builder = new AdRequest.Builder();
     // The outcome of the request reaches the callback built above.
     AppOpenAd.load(
             null,
             null,
             new AdRequest(builder),
             1, loadCallback);

 }



    /**
     * 14400000 ms is 4 × 60 × 60 × 1000. The comparison is strict, so an ad loaded at time t can
     * still be used at t + 3 h 59 min and is rejected from exactly t + 4 h.
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used within four hours of loading
        return appAd!= null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so currentActivity follows the one in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity is destroyed. It then stays null until the next
        // start or resume.
        if (currentActivity == activity) currentActivity = null;
    }

    /**
     * Runs on the ON_START event of whatever lifecycle this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // While the call screen is in front nothing happens at all, not even a new fetch.
        if (!(currentActivity instanceof CallActivity)){
            Log.d("TAG", "showAdIfAvailable: " + null);
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");
                Log.d("TAG", "Will show ad: " + null);
                // On these screens an available ad is held rather than shown, and it stays in
                // appAd for a later start.
                if(currentActivity instanceof AfterCallEndActivity || currentActivity instanceof SplashScreenActivity  ||
                        currentActivity instanceof FirstActivity || currentActivity instanceof SearchActivity || currentActivity instanceof CallActivity
                        || currentActivity instanceof IntroActivity)
                {}
                else {
                    // The callback is attached before show so that it receives the ad's
                    // full-screen events.
                    appAd.setFullScreenContentCallback(new OpenAdContentCallback(this));
                    appAd.show(currentActivity);
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                Log.d("TAG", "Can not show ad: " + null);

                // Reached when an ad is already showing or none is fresh; fetchAd itself returns
                // early when a fresh ad exists.
                fetchAd();
                if (!AppConfig.openAdChecked){
                    AppConfig.openAdEnabled.booleanValue();
                }

            }
        }
        Log.d("AppOpenManager", "onStart");
    }
}

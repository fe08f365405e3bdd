package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for com.google.android.gms.ads.appopen.AppOpenAd. An ad loads only for a non-empty
 * unit id; showing it reports shown, then dismissed. No UI is drawn.
 */
public class AppOpenAd {
    private static final String TAG = "Ads";

    private final String unitId;
    private FullScreenContentCallback callback;

    private AppOpenAd(String unitId) {
        this.unitId = unitId;
    }

    /** The callback hears on the main looper. */
    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(unitId)) {
            Log.d(TAG, "App open ad load failed: no ad unit id");
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
            return;
        }
        Log.d(TAG, "App open ad loaded: " + unitId);
        main.post(() -> loadCallback.onAdLoaded((Object) new AppOpenAd(unitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.d(TAG, "App open ad shown and dismissed: " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        /** As the generic AdLoadCallback sees it; hands on to onAdLoaded(AppOpenAd). */
        public void onAdLoaded(Object ad) {
            onAdLoaded((AppOpenAd) ad);
        }

        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}

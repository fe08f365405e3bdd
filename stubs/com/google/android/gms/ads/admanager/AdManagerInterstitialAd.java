package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd. An ad loads only for
 * a non-empty unit id; showing it reports shown, then dismissed. No UI is drawn.
 */
public class AdManagerInterstitialAd {
    private static final String TAG = "Ads";

    private final String unitId;
    private FullScreenContentCallback callback;

    private AdManagerInterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    /** The callback hears on the main looper. */
    public static void load(Context context, String unitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(unitId)) {
            Log.d(TAG, "Interstitial load failed: no ad unit id");
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
            return;
        }
        Log.d(TAG, "Interstitial loaded: " + unitId);
        main.post(() -> loadCallback.onAdLoaded(new AdManagerInterstitialAd(unitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing appears; shown and dismissed are posted together, whereas the SDK opens a
     * full-screen ad and reports dismissal when the user closes it.
     */
    public void show(Activity activity) {
        Log.d(TAG, "Interstitial shown and dismissed: " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}

/*
 * onAdLoaded takes Object here, unlike the SDK's typed AdLoadCallback.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback. */
public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Given the AdManagerInterstitialAd. */
    public void onAdLoaded(Object ad) {
    }
}

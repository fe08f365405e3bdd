/*
 * Lacks the SDK's onAdClicked and onAdImpression callbacks.
 */
package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.FullScreenContentCallback. */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

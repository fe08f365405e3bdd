package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for com.google.android.gms.ads.AdLoader (native ads). A native ad loads only for a
 * non-empty unit id, and the listener hears of it on the main looper.
 */
public class AdLoader {
    private final String unitId;
    private final OnNativeAdLoadedListener listener;

    AdLoader(String unitId, OnNativeAdLoadedListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // An empty id only logs; the SDK reports failures to the listener set with withAdListener.
        if (TextUtils.isEmpty(unitId)) {
            Log.d("Ads", "Native ad load failed: no ad unit id");
            return;
        }
        Log.d("Ads", "Native ad loaded: " + unitId);
        // No request is sent; any other id yields an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd("Ad: " + unitId)));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Builder {
        private final String unitId;
        private OnNativeAdLoadedListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(unitId, listener);
        }
    }
}

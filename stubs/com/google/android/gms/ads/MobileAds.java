package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for com.google.android.gms.ads.MobileAds. */
public class MobileAds {

    /** The listener hears on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("Ads", "Mobile ads initialized");
        // Posted at once; the SDK waits for its adapters to initialize.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}

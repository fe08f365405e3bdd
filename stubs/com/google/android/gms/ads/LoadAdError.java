package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.LoadAdError. */
public class LoadAdError extends AdError {
    /**
     * Takes only a message; the SDK's LoadAdError also has a code, a domain and response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}

package com.google.android.gms.ads.nativead;

/** Stand-in for com.google.android.gms.ads.nativead.NativeAd: a loaded ad with its headline. */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}

package com.google.android.gms.ads.admanager;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest. */
public class AdManagerAdRequest {
    public AdManagerAdRequest(Builder builder) {
    }

    /** Stand-in for AdManagerAdRequest.Builder. */
    public static class Builder {
    }
}

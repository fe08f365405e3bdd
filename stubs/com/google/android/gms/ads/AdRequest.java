package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdRequest. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
    }
}

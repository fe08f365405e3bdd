package com.google.firebase.remoteconfig;

/** Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings. */
public class FirebaseRemoteConfigSettings {
    /** The second parameter is the compiler's synthetic constructor marker (passed null). */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    /** Stand-in for FirebaseRemoteConfigSettings.Builder. */
    public static class Builder {
    }
}

package com.google.firebase.remoteconfig;

/** Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent. */
public class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig = new FirebaseRemoteConfig();

    /** The app's FirebaseRemoteConfig. */
    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}

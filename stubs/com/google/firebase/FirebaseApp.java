package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for com.google.firebase.FirebaseApp: the one default app and its components. */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    /** The component runtime; its get(Class) returns the remote config component. */
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }

    /** Stand-in for the app's component runtime. */
    public static class ComponentRuntime {
        private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

        public <T> T get(Class<T> type) {
            return type.cast(remoteConfigComponent);
        }
    }
}

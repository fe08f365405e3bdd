package b.i.d;

import b.i.d.t.q_2;

/** Stand-in for com.google.firebase.FirebaseApp: the one default app and its components. */
public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    /** The component runtime; its a(Class) returns the remote config component. */
    public final Components g = new Components();

    /** getInstance. */
    public static g_2 b() {
        return INSTANCE;
    }

    /** checkNotDeleted: the stand-in app is never deleted. */
    public void a() {
    }

    /** Stand-in for the app's component runtime. */
    public static class Components {
        private final q_2 remoteConfigComponent = new q_2();

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfigComponent);
        }
    }
}

package b.i.d.t;

/** Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent. */
public class q_2 {
    private final k_2 remoteConfig = new k_2();

    /** getDefault: the app's FirebaseRemoteConfig. */
    public k_2 c() {
        return remoteConfig;
    }
}

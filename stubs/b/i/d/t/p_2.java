package b.i.d.t;

/** Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings. */
public class p_2 {

    /** The second parameter is R8's synthetic constructor marker (passed null). */
    public p_2(b_2 builder, Object unused) {
    }

    /** Stand-in for FirebaseRemoteConfigSettings.Builder. */
    public static class b_2 {
    }
}

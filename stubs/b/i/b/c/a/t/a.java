package b.i.b.c.a.t;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest. */
public class a {

    public a(a_2 builder) {
    }

    /** Stand-in for AdManagerAdRequest.Builder. */
    public static class a_2 {
    }
}

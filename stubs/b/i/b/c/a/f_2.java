package b.i.b.c.a;

/** Stand-in for com.google.android.gms.ads.AdRequest. */
public class f_2 {

    public f_2(a builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class a {
    }
}

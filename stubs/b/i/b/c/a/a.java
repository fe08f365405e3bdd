package b.i.b.c.a;

/** Stand-in for com.google.android.gms.ads.AdError. */
public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    /** getMessage. */
    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}

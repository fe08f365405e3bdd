package b.i.b.c.a.c0;

/** Stand-in for com.google.android.gms.ads.nativead.NativeAd: a loaded ad with its headline. */
public class b_2 {
    private final String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}

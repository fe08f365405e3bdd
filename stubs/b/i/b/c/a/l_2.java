package b.i.b.c.a;

/** Stand-in for com.google.android.gms.ads.FullScreenContentCallback. */
public class l_2 {

    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a adError) {
    }

    /** onAdShowedFullScreenContent. */
    public void c() {
    }
}

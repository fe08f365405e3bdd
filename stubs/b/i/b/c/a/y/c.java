package b.i.b.c.a.y;

/** Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener. */
public interface c {
    void a(b_2 status);
}

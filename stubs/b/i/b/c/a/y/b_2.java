package b.i.b.c.a.y;

/** Stand-in for com.google.android.gms.ads.initialization.InitializationStatus. */
public class b_2 {
}

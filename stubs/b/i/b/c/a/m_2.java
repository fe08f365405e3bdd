package b.i.b.c.a;

/** Stand-in for com.google.android.gms.ads.LoadAdError. */
public class m_2 extends a {

    public m_2(String message) {
        super(message);
    }
}

package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentActivity (also reached as g.p.c.r). */
public class FragmentActivity extends g.p.c.r {
}

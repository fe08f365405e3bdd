package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentManager (also reached as g.p.c.d0). */
public class FragmentManager extends g.p.c.d0 {
    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }
}

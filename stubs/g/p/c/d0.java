package g.p.c;

/** Stand-in for androidx.fragment.app.FragmentManager under its minified name (the real-named one extends it): wraps the framework's manager. */
public class d0 {
    public final android.app.FragmentManager manager;

    public d0(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}

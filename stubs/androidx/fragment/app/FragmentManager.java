package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentManager: wraps the framework's manager. */
public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}

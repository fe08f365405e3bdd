package g.s;

/** Stand-in for androidx.lifecycle.Lifecycle under its minified name (a served Lifecycle). */
public abstract class g_2 extends androidx.lifecycle.Lifecycle {
    /** addObserver */
    public void a(k_2 observer) {
        addObserver(observer);
    }

    /** Lifecycle.Event under its minified name; matched to the served enum by name. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}

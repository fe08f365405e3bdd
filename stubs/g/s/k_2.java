package g.s;

/** Stand-in for androidx.lifecycle.LifecycleObserver under its minified name. */
public interface k_2 extends androidx.lifecycle.LifecycleObserver {
}

package p;

/** Stand-in for retrofit2.Call under its minified name p.d (made by the call adapter p.e). */
public interface d<T> {
    /** enqueue. */
    void t(f_2<T> callback);
}

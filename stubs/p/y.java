package p;

/** Stand-in for retrofit2.Response under its minified name p.y: the body, null when none. */
public class y<T> {
    /** body. */
    public final T b;

    public y(T body) {
        this.b = body;
    }
}

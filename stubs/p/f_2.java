package p;

/** Stand-in for retrofit2.Callback under its minified name p.f_2. */
public interface f_2<T> {
    /** onResponse. */
    void a(d<T> call, y<T> response);

    /** onFailure. */
    void b(d<T> call, Throwable t);
}

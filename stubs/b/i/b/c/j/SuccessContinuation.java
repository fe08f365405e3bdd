package b.i.b.c.j;

/**
 * Stand-in for com.google.android.gms.tasks.SuccessContinuation (its minified name never appears
 * in the app; Task.n takes it).
 */
public interface SuccessContinuation<T, R> {
    i_2<R> then(T result) throws Exception;
}

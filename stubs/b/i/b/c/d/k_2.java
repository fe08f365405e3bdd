package b.i.b.c.d;

import b.i.b.c.j.i_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the R8 holder of com.google.android.gms.tasks.Tasks statics. */
public class k_2 {

    /** Tasks.call: runs the callable on the executor; the task holds its result or exception. */
    public static <T> i_2<T> b(Executor executor, Callable<T> callable) {
        final i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Tasks.forResult: a task already complete with the result. */
    public static <T> i_2<T> C(T result) {
        final i_2<T> task = new i_2<>();
        task.setResult(result);
        return task;
    }
}

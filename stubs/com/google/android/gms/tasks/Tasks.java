package com.google.android.gms.tasks;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for com.google.android.gms.tasks.Tasks. */
public class Tasks {

    /** Runs the callable on the executor; the task holds its result or exception. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        final Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** A task already complete with the result. */
    public static <T> Task<T> forResult(T result) {
        final Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }
}

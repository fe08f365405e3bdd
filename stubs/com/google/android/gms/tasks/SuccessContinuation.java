package com.google.android.gms.tasks;

/** Stand-in for com.google.android.gms.tasks.SuccessContinuation. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}

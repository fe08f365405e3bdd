package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.android.gms.tasks.Task: holds a result or an exception once complete,
 * and calls its complete listeners on the main looper.
 */
public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Posted on the main looper once the task is complete. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The continuation's task, run once this one succeeds. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        final Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                next.setException(task.exception);
                return;
            }
            try {
                continuation.then(task.result).addOnCompleteListener(done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.result);
                    } else {
                        next.setException(done.exception);
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /**
     * Completing again overwrites the result and notifies again here, while the library's
     * TaskCompletionSource.setResult throws IllegalStateException once the task is complete.
     */
    public void setResult(T result) {
        this.result = result;
        finish();
    }

    /**
     * There is no already-complete check here either, unlike the library's
     * TaskCompletionSource.setException, which throws.
     */
    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        final List<OnCompleteListener<T>> waiting;
        synchronized (this) {
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : waiting) {
            post(listener);
        }
    }

    private void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}

package b.i.b.c.j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.android.gms.tasks.Task: holds a result or an exception once complete,
 * and calls its complete listeners on the main looper.
 */
public class i_2<T> {
    private final List<d<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** addOnCompleteListener: posted on the main looper once the task is complete. */
    public i_2<T> b(d<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    /** isSuccessful. */
    public synchronized boolean m() {
        return complete && exception == null;
    }

    /** onSuccessTask: the continuation's task, run once this one succeeds. */
    public <R> i_2<R> n(SuccessContinuation<? super T, R> continuation) {
        final i_2<R> next = new i_2<>();
        b(task -> {
            if (!task.m()) {
                next.setException(task.exception);
                return;
            }
            try {
                continuation.then(task.result).b(done -> {
                    if (done.m()) {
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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        final List<d<T>> waiting;
        synchronized (this) {
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (d<T> listener : waiting) {
            post(listener);
        }
    }

    private void post(d<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}

package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LiveData: holds the last value set. */
public abstract class LiveData<T> {
    T value;

    public T getValue() {
        return value;
    }
}

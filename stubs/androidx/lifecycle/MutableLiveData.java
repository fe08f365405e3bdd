package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData. */
public class MutableLiveData<T> extends LiveData<T> {
    /**
     * Unlike the library, there is no main-thread check and no observer is notified.
     */
    public void setValue(T value) {
        this.value = value;
    }
}

package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.MutableLiveData (minified setValue is i). */
public class MutableLiveData<T> extends LiveData<T> {
    /** setValue */
    public void i(T value) {
        this.value = value;
    }
}

package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main screen's shared state: liveData holds the number handed to the dialpad (the number of
 * a tel: intent) until the dialpad shows it.
 */
public final class StateViewModel extends ViewModel {
    public final Lazy<MutableLiveData<String>> liveData = LazyKt.lazy(MutableLiveData::new);
}

package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModel: the base of the objects a ViewModelProvider keeps. */
public abstract class ViewModel {
}

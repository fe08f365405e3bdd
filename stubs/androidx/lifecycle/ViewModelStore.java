package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.ViewModelStore: view models by key. */
public class ViewModelStore {
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    public ViewModel get(String key) {
        return viewModels.get(key);
    }

    /**
     * The model this replaces is not cleared here; the library clears it.
     */
    public void put(String key, ViewModel viewModel) {
        viewModels.put(key, viewModel);
    }
}

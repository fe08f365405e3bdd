package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.ViewModelStore (also reached as g.s.d0): view models by key. */
public class ViewModelStore extends g.s.d0 {
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    public ViewModel get(String key) {
        return viewModels.get(key);
    }

    public void put(String key, ViewModel viewModel) {
        viewModels.put(key, viewModel);
    }
}

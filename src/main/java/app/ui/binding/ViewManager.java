package app.ui.binding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import shared.app.core.ui.theme.ThemeAttributeResolver;

/**
 * Resolves theme colours for views, and keeps the views registered with it (App's view registry
 * holds the status views that were activated).
 */
public final class ViewManager {
    public final List<View> views = new ArrayList<>();
    private final ThemeAttributeResolver resolver;

    public ViewManager(Context context) {
        this.resolver = new ThemeAttributeResolver(context);
    }

    public int colorOf(int attr) {
        return resolver.resolveColor(attr);
    }

    /**
     * Adds the view when registered, removes it when unregistered.
     */
    public void register(View view, boolean registered) {
        views.remove(view);
        if (registered) {
            views.add(view);
        }
    }
}

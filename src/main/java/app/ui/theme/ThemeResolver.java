package app.ui.theme;

import android.content.Context;

/**
 * Holds the context whose theme the call notification resolves its colours from.
 */
public final class ThemeResolver {
    public final Context context;

    public ThemeResolver(Context context) {
        this.context = context;
    }
}

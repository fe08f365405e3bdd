package shared.app.core.ui.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Resolves theme attributes of a widget's context.
 */
public final class ThemeAttributeResolver {
    public final Context context;

    public ThemeAttributeResolver(Context context) {
        this.context = context;
    }

    /**
     * The colour the attribute names in the context's theme, 0 when the theme lacks it.
     */
    public int resolveColor(int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        return typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data;
    }
}

/*
 * View helpers: one scales density-independent pixels to pixels by the screen density, the other
 * resolves the theme's accent color attribute.
 */
package app.progress;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.prisazo.truename.R;

public final class ViewExtensionsKt {
    public static final int dp2Px(View view, int i) {
        Resources resources = view.getResources();
        // Example: 3 dp at density 2.75 gives 8.25, truncated to 8 px.
        return (int) (((float) i) * resources.getDisplayMetrics().density);
    }

    public static final int accentColor(View view) {
        TypedValue typedValue = new TypedValue();
        Context context = view.getContext();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }
}

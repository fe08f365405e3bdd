/*
 * Supplies a boxed int for a stored widget chosen by caseIndex. Cases 0 and 1 return the
 * colorOnSecondary theme color through the widget's theme resolver. Cases 2 to 4 return a spacing
 * dimension from resources. Each value is computed again on every invoke.
 */
package unnamed;

import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.prisazo.truename.caller.ui.widgets.SearchBar;
import com.prisazo.truename.caller.ui.widgets.Tabs;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WidgetResourceSupplier extends Lambda implements Function0 {
    // Selects which widget value this lambda supplies.
    public final int caseIndex;
    public final Object widget;

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The resolver is reached through a static accessor on the widget class that takes
                // the widget as its argument.
                return Integer.valueOf(IconButton.accessThemeResolver((IconButton) this.widget).resolveColor(R.attr.colorOnSecondary));
            case 1:
                return Integer.valueOf(SearchBar.accessThemeResolver((SearchBar) this.widget).resolveColor(R.attr.colorOnSecondary));
            case 2:
                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // display density.
                return Integer.valueOf(((SearchBar) this.widget).getResources().getDimensionPixelSize(R.dimen.default_spacing_big));
            case 3:
                return Integer.valueOf(((SearchBar) this.widget).getResources().getDimensionPixelSize(R.dimen.default_spacing_small));
            case 4:
                return Integer.valueOf(((Tabs) this.widget).getResources().getDimensionPixelSize(R.dimen.default_spacing_small));
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public WidgetResourceSupplier(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.widget = obj;
    }
}

/*
 * Builds a ThemeAttributeResolver from the Context of one of three widget types, chosen by
 * caseIndex, each time the function is invoked. The widget is kept as an Object and cast only
 * inside the matching branch, so a caseIndex that disagrees with the widget's real type fails with
 * a ClassCastException.
 */
package unnamed;

import android.content.Context;

import shared.app.core.ui.theme.ThemeAttributeResolver;

import com.prisazo.truename.caller.ui.widgets.DialpadKey;
import com.prisazo.truename.caller.ui.widgets.IconButton;
import com.prisazo.truename.caller.ui.widgets.SearchBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WidgetContextFactory extends Lambda implements Function0 {
    // Selects which widget this lambda builds the resolver for.
    public final int caseIndex;
    public final Object widget;

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Context context = ((DialpadKey) (this.widget)).getContext();
                // Throws if getContext() returned null, naming "context" in the message.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // A new resolver is created on every call, and nothing is cached here.
                return new ThemeAttributeResolver(context);
            case 1:
                Context context2 = ((IconButton) (this.widget)).getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                return new ThemeAttributeResolver(context2);
            case 2:
                Context context3 = ((SearchBar) (this.widget)).getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                return new ThemeAttributeResolver(context3);
            default:
                // Indexes outside 0 to 2 throw a NullPointerException through throw null.
                throw null;
        }
    }

    public WidgetContextFactory(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.widget = obj;
    }
}

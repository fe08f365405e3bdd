/*
 * Resolves string resources through an Android Context, and takes the rest of its behavior from
 * ListenerSet.
 */
package app.ui.strings;

import android.content.Context;

import app.listener.ListenerSet;

import kotlin.jvm.internal.Intrinsics;

public final class ContextStringProvider extends ListenerSet implements StringProvider {

    public final Context context;

    public ContextStringProvider(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int stringRes) {
        // Android throws for an unknown resource id; the returned text is checked non-null before
        // it is handed back.
        String string = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(stringRes)");
        return string;
    }
}

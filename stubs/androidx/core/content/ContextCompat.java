package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx.core.content.ContextCompat. */
public final class ContextCompat {
    private ContextCompat() {
    }

    /**
     * No null check here, unlike AndroidX, which throws on null.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

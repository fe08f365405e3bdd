package g.i.c;

import android.content.Context;

/** Stand-in for androidx.core.content.ContextCompat under its minified name. */
public final class a {
    private a() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for androidx.core.content.res.ResourcesCompat: hands on to Resources. */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}

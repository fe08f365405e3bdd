package androidx.activity.result;

import android.app.ActivityOptions;

/** Stand-in for androidx.activity.result.ActivityResultLauncher (also reached as g.a.e.c). */
public abstract class ActivityResultLauncher<I> extends g.a.e.c<I> {
    public void launch(I input, ActivityOptions options) {
        a(input, options);
    }
}

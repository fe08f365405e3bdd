package androidx.activity.result;

import android.app.ActivityOptions;

/** Stand-in for androidx.activity.result.ActivityResultLauncher. */
public abstract class ActivityResultLauncher<I> {
    /**
     * Takes framework ActivityOptions, where the library takes ActivityOptionsCompat.
     */
    public abstract void launch(I input, ActivityOptions options);
}

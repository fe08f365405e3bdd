package g.a.e;

import android.app.ActivityOptions;

/** Stand-in for androidx.activity.result.ActivityResultLauncher under its minified name (the real-named one extends it). */
public abstract class c<I> {
    /** launch(input, options) */
    public abstract void a(I input, ActivityOptions options);
}

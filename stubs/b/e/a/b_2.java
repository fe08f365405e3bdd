package b.e.a;

import android.app.Activity;
import android.content.Context;

/** Stand-in for com.bumptech.glide.Glide (minified b.e.a.b_2). */
public class b_2 {

    /** with(Context). */
    public static i_2 d(Context context) {
        return new i_2();
    }

    /** with(Activity). */
    public static i_2 e(Activity activity) {
        return new i_2();
    }
}

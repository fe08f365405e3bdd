package b.i.b.e.a.e;

import android.content.Context;

/**
 * Stand-in for com.google.android.play.core.review.ReviewManager. The app only holds it in a field
 * and calls no member on it.
 */
public class f_2 {

    public f_2(Context context) {
    }
}

package androidx.core.app;

import android.app.Activity;

/** Stand-in for androidx.core.app.ActivityCompat: hands on to the activity. */
public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

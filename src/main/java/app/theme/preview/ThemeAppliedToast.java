/*
 * Shows a short "Theme Applied!" toast on the activity when run; it must run on a thread with a
 * Looper, such as the main thread.
 */
package app.theme.preview;

import android.widget.Toast;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

public class ThemeAppliedToast implements Runnable {
    public final PreviewThemeActivity activity;

    @Override public void run() {
        Toast.makeText(activity, "Theme Applied!", Toast.LENGTH_SHORT).show();
    }

    public ThemeAppliedToast(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}

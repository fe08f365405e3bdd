/*
 * A Runnable that shows a short "Theme Applied!" toast on the activity; post it to the main
 * thread, because Toast needs a Looper.
 */
package app.theme.preview;

import android.widget.Toast;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

public class ThemeAppliedNotifier implements Runnable {
    public final PreviewThemeActivity activity;

    @Override public void run() {
        Toast.makeText(activity, "Theme Applied!", Toast.LENGTH_SHORT).show();
    }

    public ThemeAppliedNotifier(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}

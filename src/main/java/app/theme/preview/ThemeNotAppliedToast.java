package app.theme.preview;

import android.widget.Toast;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

/**
 * Runnable form of the failure toast; it holds the activity until run() executes.
 */
public class ThemeNotAppliedToast implements Runnable {
    public final PreviewThemeActivity activity;

    @Override public void run() {
        Toast.makeText(activity, "Theme not Applied!", Toast.LENGTH_SHORT).show();
    }

    public ThemeNotAppliedToast(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}

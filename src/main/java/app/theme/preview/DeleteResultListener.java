package app.theme.preview;

import android.widget.Toast;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

/**
 * Acts only when the result code is -1; other codes show nothing, and a non-g.a.e.a argument
 * throws ClassCastException.
 */
public final class DeleteResultListener implements g.a.e.b_2 {
    public final PreviewThemeActivity activity;

    @Override public final void a(Object o) {
        PreviewThemeActivity activity = this.activity;
        g.a.e.a result = (g.a.e.a) o;
        // -1 is Activity.RESULT_OK
        if (result.a_4 == -1) {
            Toast.makeText(activity, "deleted", Toast.LENGTH_SHORT).show();
        }
    }

    public DeleteResultListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}

package app.theme.preview;

import android.widget.Toast;

import com.prisazo.truename.callertheme.PreviewThemeActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Acts only when the result code is -1; other codes show nothing, and a non-ActivityResult argument
 * throws ClassCastException.
 */
public final class DeleteResultListener implements ActivityResultCallback {
    public final PreviewThemeActivity activity;

    @Override public final void onActivityResult(Object o) {
        PreviewThemeActivity activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Toast.makeText(activity, "deleted", Toast.LENGTH_SHORT).show();
        }
    }

    public DeleteResultListener(PreviewThemeActivity activity) {
        this.activity = activity;
    }
}

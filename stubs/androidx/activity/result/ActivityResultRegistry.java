package androidx.activity.result;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.activity.result.ActivityResultRegistry: each launcher gets its own request
 * code; the host starts the activity for result (onLaunch) and hands its results back
 * (dispatchResult), which reach the launcher's callback as an ActivityResult.
 */
public abstract class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    /** Starts the activity for result through the host. */
    public abstract void onLaunch(int requestCode, Intent intent, Bundle options);

    public ActivityResultLauncher<Intent> register(ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        int requestCode = FIRST_REQUEST_CODE + callbacks.size();
        callbacks.add(callback);
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptions options) {
                onLaunch(requestCode, input, options == null ? null : options.toBundle());
            }
        };
    }

    /** Hands a result to its launcher's callback; results of other request codes are left alone. */
    public void dispatchResult(int requestCode, int resultCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onActivityResult(new ActivityResult(resultCode));
        }
    }
}

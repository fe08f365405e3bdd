/*
 * On return from an activity started for a result, creates a new DialpadFragment and stores it in
 * the activity's dialpadFragment field so other code can reach it. It then wraps the fragment in a
 * BaseBottomSheet and shows that sheet under a fixed tag. Both outcomes of the overlay-permission
 * check follow the same steps, and the ActivityResult is not inspected.
 */
package app.ui.main.listeners;

import android.provider.Settings;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import app.ui.base.BaseBottomSheet;
import app.ui.dialpad.DialpadFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

public final class DialpadCallback implements ActivityResultCallback {
    public final FirstActivity activity;

    public DialpadCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        DialogFragment bottomSheet;
        FirstActivity firstActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        if (!Settings.canDrawOverlays(firstActivity)) {
            DialpadFragment.Companion companion = DialpadFragment.Companion;
            // Every result replaces any earlier fragment held by the activity with a fresh
            // instance.
            firstActivity.dialpadFragment = DialpadFragment.Companion.newInstance$default(companion, true, null, 2);
            DialpadFragment fragment = firstActivity.dialpadFragment;
            Intrinsics.checkNotNull(fragment);
            bottomSheet = new BaseBottomSheet<>(fragment);
        } else {
            DialpadFragment.Companion companion2 = DialpadFragment.Companion;
            firstActivity.dialpadFragment = DialpadFragment.Companion.newInstance$default(companion2, true, null, 2);
            DialpadFragment fragment2 = firstActivity.dialpadFragment;
            Intrinsics.checkNotNull(fragment2);
            bottomSheet = new BaseBottomSheet<>(fragment2);
        }
        // The tag lets the fragment manager find this sheet later by name.
        bottomSheet.show(firstActivity.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
    }
}

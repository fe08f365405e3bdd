package app.ui.main.listeners;

import android.provider.Settings;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import app.ui.base.BaseBottomSheet;
import app.ui.dialpad.DialpadFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialpadCallback implements g.a.e.b_2 {
    public final FirstActivity activity;

    public DialpadCallback(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes of the overlay-permission check build the same dialpad, so every result ends
     * with the dialpad shown.
     */
    @Override
    public void a(Object obj) {
        g.p.c.l_2 bottomSheet;
        FirstActivity firstActivity = this.activity;
        g.a.e.a result = (g.a.e.a) obj;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        if (!Settings.canDrawOverlays(firstActivity)) {
            DialpadFragment.Companion companion = DialpadFragment.Companion;
            // The new fragment is stored on the activity before the bottom sheet wraps it,
            // replacing any earlier instance.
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
        // Shown under the tag dialpad_bottom_dialog_fragment, which identifies this sheet among
        // the activity's fragments.
        bottomSheet.e2(firstActivity.J0(), "dialpad_bottom_dialog_fragment");
    }
}

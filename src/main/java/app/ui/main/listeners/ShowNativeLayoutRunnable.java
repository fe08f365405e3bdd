/*
 * Delayed step that slides the activity's nativeLayout back into place after AppBarOffsetListener
 * pushed it down. The layout moves from one layout height below its position to zero offset over
 * 500 ms and stays there.
 */
package app.ui.main.listeners;

import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNativeLayoutRunnable implements Runnable {
    public final FirstActivity activity;

    public ShowNativeLayoutRunnable(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FirstActivity firstActivity = this.activity;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        LinearLayout linearLayout = firstActivity.nativeLayout;
        if (linearLayout != null) {
            // Height is read when the runnable runs, so a layout resized since it was hidden
            // starts from its new height, for example 120 px down to 0.
            float height = (float) linearLayout.getHeight();
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            LinearLayout linearLayout2 = firstActivity.nativeLayout;
            if (linearLayout2 != null) {
                linearLayout2.startAnimation(translateAnimation);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("native_layout");
                throw null;
            }
        } else {
            // A nativeLayout that is null at run time throws here, after the posting listener has
            // already returned.
            Intrinsics.throwUninitializedPropertyAccessException("native_layout");
            throw null;
        }
    }
}

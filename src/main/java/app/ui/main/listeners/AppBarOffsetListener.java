/*
 * Hides and restores the activity's nativeLayout whenever the app bar offset changes. Each
 * callback cancels any running animation on the layout, slides it down by its own height over 250
 * ms, and schedules ShowNativeLayoutRunnable one second later to slide it back. Both steps use the
 * activity's nativeLayout field, so it must be set before the app bar reports offsets.
 */
package app.ui.main.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FirstActivity activity;

    public AppBarOffsetListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        FirstActivity firstActivity = this.activity;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        LinearLayout linearLayout = firstActivity.nativeLayout;
        if (linearLayout != null) {
            // Clearing first lets the new slide replace any slide still in progress when offset
            // events arrive quickly during a scroll.
            linearLayout.clearAnimation();
            LinearLayout linearLayout2 = firstActivity.nativeLayout;
            if (linearLayout2 != null) {
                float height = (float) linearLayout2.getHeight();
                // Moves along y from 0 to the layout height, so a 120 px tall layout ends 120 px
                // lower; fillAfter keeps it there until the delayed runnable runs.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, height);
                translateAnimation.setDuration(250);
                translateAnimation.setFillAfter(true);
                LinearLayout linearLayout3 = firstActivity.nativeLayout;
                if (linearLayout3 != null) {
                    linearLayout3.startAnimation(translateAnimation);
                    new Handler().postDelayed(new ShowNativeLayoutRunnable(firstActivity), 1000);
                    Log.d("tag_scroll", Intrinsics.stringPlus("recycler_view current offset: ", Integer.valueOf(offset)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("native_layout");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("native_layout");
            throw null;
        }
        // Reached when nativeLayout is null; the listener throws instead of returning.
        Intrinsics.throwUninitializedPropertyAccessException("native_layout");
        throw null;
    }
}

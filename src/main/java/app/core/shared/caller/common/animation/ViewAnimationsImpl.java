/*
 * Implements show, hide and emphasis with the view's property animator, each run lasting DURATION
 * milliseconds.
 */
package app.core.shared.caller.common.animation;

import android.view.View;

/**
 * Fades views in and out and pulses them once to draw the eye.
 */
public final class ViewAnimationsImpl implements ViewAnimations {
    public static final long DURATION = 250;

    @Override
    public void show(View view, boolean animate) {
        // Cancelling first stops a running hide, whose end action would otherwise set the view
        // hidden again after this show.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            // Starts the fade from transparent even if the view was already visible; the else
            // branch restores full alpha in case a fade-out left it at 0.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION);
        } else {
            view.setAlpha(1f);
        }
    }

    @Override
    public void hide(View view, boolean animate, boolean keepSpace) {
        int hidden = keepSpace ? View.INVISIBLE : View.GONE;
        view.animate().cancel();
        if (animate) {
            // Visibility changes only when the fade ends, so the view keeps its place while
            // fading; alpha stays 0 until show resets it.
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(hidden));
        } else {
            view.setVisibility(hidden);
        }
    }

    @Override
    public void emphasize(View view) {
        // Scales up to 110% over 125 ms, then back to normal over another 125 ms.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(DURATION / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION / 2));
    }
}

/*
 * Applies each frame's animated value to the owning StatusTextView as its text color.
 */
package app.ui.view

import android.animation.ValueAnimator

class ColorUpdateListener(private val owner: StatusTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Works only when the animator produces Int values, such as ARGB colors.
        owner.setTextColor(animator.animatedValue as Int)
    }
}

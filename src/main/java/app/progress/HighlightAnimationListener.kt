/*
 * Updates a ProgressView on each animation frame. It moves the label toward the current progress
 * position and resizes the highlight view along the view's axis. The highlight is set to the
 * merged size of the previous progress at the animated fraction.
 */
package app.progress

import android.animation.ValueAnimator
import com.skydoves.progressview.ProgressView

class HighlightAnimationListener(private val progressView: ProgressView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator has to produce Float values, because this cast throws for any other type.
        val progress = animation.animatedValue as Float
        // The label moves with the animation but never goes past the end position
        val position = if (progressView.getLabelPosition(progressView.previousProgress) + (progressView.getLabelPosition(progressView.progress) * progress) <= progressView.getLabelPosition(progressView.progress)) {
            progressView.getLabelPosition(progressView.previousProgress) + (progressView.getLabelPosition(progressView.progress) * progress)
        } else {
            progressView.getLabelPosition(progressView.progress)
        }
        // The label follows only with ALIGN_PROGRESS; isVertical() picks the vertical axis over the
        // horizontal.
        if (progressView.labelConstraints == LabelConstraints.ALIGN_PROGRESS) {
            if (progressView.isVertical()) progressView.labelView.y = position else progressView.labelView.x =
                position
        }
        val highlightView = progressView.highlightView
        // When the highlight view has no layout params yet, its size is left unchanged.
        highlightView.layoutParams?.let { params ->
            if (progressView.isVertical()) params.height = progressView.getPreviousMergedProgressSize(progress)
                .toInt() else params.width = progressView.getPreviousMergedProgressSize(progress).toInt()
            // Assigning the params back makes the view lay out again with the new size.
            highlightView.layoutParams = params
        }
    }
}

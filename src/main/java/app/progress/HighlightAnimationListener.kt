package app.progress

import android.animation.ValueAnimator
import com.skydoves.progressview.ProgressView

class HighlightAnimationListener(private val progressView: ProgressView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        // The label moves with the animation but never goes past the end position
        val position = if (progressView.b(progressView.h) + (progressView.b(progressView.j) * progress) <= progressView.b(progressView.j)) {
            progressView.b(progressView.h) + (progressView.b(progressView.j) * progress)
        } else {
            progressView.b(progressView.j)
        }
        // The label follows only with ALIGN_PROGRESS; f() picks the vertical axis over the
        // horizontal.
        if (progressView.labelConstraints == LabelConstraints.ALIGN_PROGRESS) {
            if (progressView.f()) progressView.labelView.y = position else progressView.labelView.x =
                position
        }
        val highlightView = progressView.highlightView
        // Without layout params the highlight is not resized.
        highlightView.layoutParams?.let { params ->
            if (progressView.f()) params.height = ProgressView.a(progressView, progress)
                .toInt() else params.width = ProgressView.a(progressView, progress).toInt()
            highlightView.layoutParams = params
        }
    }
}

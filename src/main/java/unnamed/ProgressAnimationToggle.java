/*
 * A zero-argument Kotlin function object that switches animation on or off for a stored
 * ProgressView, picked by caseIndex, and returns Unit.
 */
package unnamed;

import com.skydoves.progressview.ProgressView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProgressAnimationToggle extends Lambda implements Function0 {
    // 0 starts the animation, 1 stops it.
    public final int caseIndex;
    public final Object progressView;

    @Override // Function0
    public final Object invoke() {
        int i = this.caseIndex;
        if (i == 0) {
            ((ProgressView) this.progressView).setAnimating(true);
            return Unit.INSTANCE;
        } else if (i != 1) {
            // Any index other than 0 or 1 reaches throw null, which raises a NullPointerException.
            throw null;
        } else {
            ((ProgressView) this.progressView).setAnimating(false);
            return Unit.INSTANCE;
        }
    }

    public ProgressAnimationToggle(int i, Object obj) {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);
        this.caseIndex = i;
        this.progressView = obj;
    }
}

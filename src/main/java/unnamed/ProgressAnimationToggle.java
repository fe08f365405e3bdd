package unnamed;

import com.skydoves.progressview.ProgressView;

import k.k_2;
import k.p.c.l_2;

/**
 * Sets the animating flag rather than flipping it, so repeating a case changes nothing.
 */
public final class ProgressAnimationToggle extends l_2 implements k.p.b.a {
    // 0 starts the animation, 1 stops it.
    public final int caseIndex;
    public final Object progressView;

    @Override // k.p.b.a
    public final Object invoke() {
        int i = this.caseIndex;
        if (i == 0) {
            ((ProgressView) this.progressView).setAnimating(true);
            return k_2.a;
        } else if (i != 1) {
            // Other indexes throw NullPointerException.
            throw null;
        } else {
            ((ProgressView) this.progressView).setAnimating(false);
            return k_2.a;
        }
    }

    public ProgressAnimationToggle(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.progressView = obj;
    }
}

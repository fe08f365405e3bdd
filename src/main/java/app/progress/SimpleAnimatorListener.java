/*
 * Adapts two no-argument Kotlin functions to Android's animator callbacks: the first runs when an
 * animation starts, the second when it ends; cancel and repeat events do nothing.
 */
package app.progress;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class SimpleAnimatorListener implements Animator.AnimatorListener {
    public final Function0 endAction;
    public final Function0 startAction;

    /**
     * A cancelled animator still calls onAnimationEnd afterwards, so the end action runs on cancel
     * too.
     */
    public void onAnimationCancel(Animator animator){}

    public void onAnimationRepeat(Animator animator){}
    public void onAnimationEnd(Animator animator) {
        this.endAction.invoke();
    }
    public void onAnimationStart(Animator animator) {
        this.startAction.invoke();
    }

    public SimpleAnimatorListener(Function0 startAction, Function0 endAction) {

        this.startAction = startAction;
        this.endAction = endAction;
    }
}

package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for androidx.constraintlayout.motion.widget.MotionLayout: keeps the id of its current
 * state (constraint set), -1 until a transition sets one; transitions complete at once.
 */
public class MotionLayout extends ConstraintLayout {
    private int currentState = -1;
    private int endState = -1;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Moves to the begin state and remembers the end state. */
    public void setTransition(int beginId, int endId) {
        currentState = beginId;
        endState = endId;
    }

    public void transitionToEnd() {
        currentState = endState;
    }

    public void transitionToState(int id) {
        currentState = id;
    }
}

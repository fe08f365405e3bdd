/*
 * Holds a MotionLayout and seven icon buttons, each stored in the final field of the same name.
 */
package app.ui.binding;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.prisazo.truename.caller.ui.widgets.IconButton;

public final class MotionIconBinding {
    public final MotionLayout motionLayout;
    public final IconButton iconButton1;
    public final IconButton iconButton2;
    public final IconButton iconButton3;
    public final IconButton iconButton4;
    public final IconButton iconButton5;
    public final IconButton iconButton6;
    public final IconButton iconButton7;

    /**
     * Arguments bind by position. All seven IconButton parameters share one type, so the compiler
     * cannot catch a swap, and they must be passed in order from iconButton1 to iconButton7.
     */
    public MotionIconBinding(MotionLayout motionLayout, IconButton iconButton1, IconButton iconButton2, IconButton iconButton3, IconButton iconButton4, IconButton iconButton5, IconButton iconButton6, IconButton iconButton7) {
        this.motionLayout = motionLayout;
        this.iconButton1 = iconButton1;
        this.iconButton2 = iconButton2;
        this.iconButton3 = iconButton3;
        this.iconButton4 = iconButton4;
        this.iconButton5 = iconButton5;
        this.iconButton6 = iconButton6;
        this.iconButton7 = iconButton7;
    }
}

/*
 * Holds a root ConstraintLayout, a FrameLayout and a View stored as contentView, each set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding {
    public final ConstraintLayout root;
    public final View contentView;
    public final FrameLayout frame;

    public FrameBinding(ConstraintLayout root, ConstraintLayout content, FrameLayout frame, View contentView) {
        this.root = root;
        this.frame = frame;
        this.contentView = contentView;
    }
}

package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children with a
 * start/end (left/right) layout_gravity are drawers, hidden while closed and shown while open.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (drawerSide(child) != 0) {
                // Closed drawers are GONE here; the library keeps them laid out off-screen and
                // slides them in.
                child.setVisibility(GONE);
            }
        }
    }

    /** The drawer child on the side of gravity (START, END, LEFT or RIGHT), or null. */
    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (drawerSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        // With no drawer on that side nothing happens here, whereas the library's openDrawer and
        // closeDrawer throw IllegalArgumentException.
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    private int drawerSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}

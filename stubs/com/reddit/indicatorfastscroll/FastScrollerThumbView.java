/*
 * An empty frame; the library's draws a thumb.
 */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for com.reddit.indicatorfastscroll.FastScrollerThumbView: a FrameLayout. */
public class FastScrollerThumbView extends FrameLayout {

    public FastScrollerThumbView(Context context) {
        super(context);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

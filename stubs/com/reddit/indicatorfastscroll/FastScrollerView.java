/*
 * Shows no indicators, unlike the library's view.
 */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for com.reddit.indicatorfastscroll.FastScrollerView: a vertical LinearLayout. */
public class FastScrollerView extends LinearLayout {

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

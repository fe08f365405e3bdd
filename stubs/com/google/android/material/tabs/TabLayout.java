/*
 * A plain horizontal LinearLayout here, with no tabs, indicator or scrolling.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for com.google.android.material.tabs.TabLayout: a horizontal LinearLayout. */
public class TabLayout extends LinearLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

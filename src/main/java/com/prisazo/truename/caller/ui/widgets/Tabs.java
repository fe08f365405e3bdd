package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import unnamed.WidgetResourceSupplier;

/**
 * The app's tab row, padded with the theme's small spacing.
 */
public class Tabs extends TabLayout {

    public Tabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        int small = (Integer) new WidgetResourceSupplier(4, this).invoke();
        setPadding(small, small, small, small);
    }
}

/*
 * A single-line text field whose hint colour and horizontal and vertical padding are read once at
 * construction through WidgetResourceSupplier. The supplier reaches the theme through
 * accessThemeResolver.
 */
package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;

import shared.app.core.ui.theme.ThemeAttributeResolver;
import unnamed.WidgetContextFactory;
import unnamed.WidgetResourceSupplier;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * A single-line search field, padded and coloured from the theme.
 */
public class SearchBar extends EditText {
    private final Lazy<ThemeAttributeResolver> themeResolver = LazyKt.lazy(new WidgetContextFactory(2, this));

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        // Each supplier is invoked once and its result is not kept, so a theme change after
        // construction does not restyle the bar.
        int color = (Integer) new WidgetResourceSupplier(1, this).invoke();
        int big = (Integer) new WidgetResourceSupplier(2, this).invoke();
        int small = (Integer) new WidgetResourceSupplier(3, this).invoke();
        setHintTextColor(ColorStateList.valueOf(color));
        // The larger value pads left and right, the smaller top and bottom.
        setPadding(big, small, big, small);
    }

    /**
     * The bar's theme resolver (read by WidgetResourceSupplier).
     */
    public static ThemeAttributeResolver accessThemeResolver(SearchBar searchBar) {
        return searchBar.themeResolver.getValue();
    }
}

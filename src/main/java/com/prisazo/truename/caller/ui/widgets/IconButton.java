/*
 * An image button that recolours by state. setActivated switches the icon tint between the theme's
 * accent and a lazily read icon colour, and setEnabled sets alpha to full or 0.4. Both lazy values
 * are built on first use. The icon colour comes through WidgetResourceSupplier, which reaches the
 * theme resolver through accessThemeResolver.
 */
package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.prisazo.truename.R;

import shared.app.core.ui.theme.ThemeAttributeResolver;
import unnamed.WidgetContextFactory;
import unnamed.WidgetResourceSupplier;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * A round icon button tinted from the theme (colorOnSecondary); activated it takes the accent
 * colour, disabled it fades.
 */
public class IconButton extends ImageButton {
    private final Lazy<ThemeAttributeResolver> themeResolver = LazyKt.lazy(new WidgetContextFactory(1, this));
    private final Lazy<Integer> iconColor = LazyKt.lazy(new WidgetResourceSupplier(0, this));

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the default tint before any state change.
        setImageTintList(ColorStateList.valueOf(iconColor.getValue()));
    }

    /**
     * The button's theme resolver (read by WidgetResourceSupplier).
     */
    public static ThemeAttributeResolver accessThemeResolver(IconButton button) {
        return button.themeResolver.getValue();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setImageTintList(ColorStateList.valueOf(activated ? themeResolver.getValue().resolveColor(R.attr.colorAccent) : iconColor.getValue()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled is shown by alpha, so this overwrites any alpha set on the button earlier.
        setAlpha(enabled ? 1f : 0.4f);
    }
}

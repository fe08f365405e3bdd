/*
 * A dialpad key whose first text character is both the digit it types and, through getKeyCode, the
 * key event code sent for it. Its text colour comes from a lazily built theme resolver.
 */
package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.prisazo.truename.R;

import shared.app.core.ui.theme.ThemeAttributeResolver;
import unnamed.WidgetContextFactory;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * One dialpad key; its text (0-9, * or #) is the character it types.
 */
public class DialpadKey extends TextView {
    private final Lazy<ThemeAttributeResolver> themeResolver = LazyKt.lazy(new WidgetContextFactory(0, this));

    public DialpadKey(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(28f);
        setTextColor(themeResolver.getValue().resolveColor(R.attr.colorOnSurface));
        setClickable(true);
    }

    public char getDigit() {
        // Needs non-empty text, since charAt(0) on an empty label throws.
        return getText().charAt(0);
    }

    /**
     * The key code of the key's character (KEYCODE_0 to KEYCODE_9, KEYCODE_STAR, KEYCODE_POUND).
     */
    public int getKeyCode() {
        char digit = getDigit();
        if (digit == '*') {
            return KeyEvent.KEYCODE_STAR;
        }
        if (digit == '#') {
            return KeyEvent.KEYCODE_POUND;
        }
        // Relies on KEYCODE_0 to KEYCODE_9 being consecutive: '7' gives KEYCODE_0 + 7, which is
        // KEYCODE_7.
        return KeyEvent.KEYCODE_0 + (digit - '0');
    }
}

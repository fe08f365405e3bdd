package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.prisazo.truename.R;

/**
 * A one-line notice over the call screen (another call on hold); hidden until shown.
 */
public class BannerTextView extends TextView {

    public BannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_spacing_small);
        setPadding(padding, padding, padding, padding);
        setVisibility(GONE);
    }
}

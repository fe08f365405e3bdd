package com.prisazo.truename.caller.ui.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * The dialpad's number field: typed into by the dialpad keys, never by the soft keyboard.
 */
public class DialpadEditText extends EditText {

    public DialpadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(32f);
    }

    /**
     * Removes the last character, if any.
     */
    public void deleteLast() {
        int length = getText().length();
        if (length > 0) {
            getText().delete(length - 1, length);
        }
    }
}

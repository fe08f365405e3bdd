package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Stand-in for com.hbb20.CountryCodePicker: shows the selected country's calling code, which is
 * the default country's (US, +1) until auto-detection finds the country of the device locale.
 */
public class CountryCodePicker extends TextView {
    private int selectedCountryCode;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectCountryCode(1);
    }

    /** Selects the locale's country; when it has no calling code the selection stays (the default). */
    public void setAutoDetectedCountry(boolean loadDefaultWhenFails) {
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().getCountry());
        if (code != 0) {
            selectCountryCode(code);
        }
    }

    public int getSelectedCountryCodeAsInt() {
        return selectedCountryCode;
    }

    private void selectCountryCode(int code) {
        selectedCountryCode = code;
        setText("+" + code);
    }
}

package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Stand-in for androidx.preference.Preference: a row with key, title and summary (from the
 * android:key/title/summary attributes) whose click goes to its click listener.
 */
public class Preference {
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.summary};

    private final String key;
    private final CharSequence title;
    private final CharSequence summary;
    private boolean iconSpaceReserved = true;
    /**
     * Never called in this stub; the library calls it before saving a changed value.
     */
    private OnPreferenceChangeListener onPreferenceChangeListener;
    private OnPreferenceClickListener onPreferenceClickListener;

    public Preference(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, ATTRS);
        title = values.getText(0);
        key = values.getString(1);
        summary = values.getText(2);
        values.recycle();
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public boolean isIconSpaceReserved() {
        return iconSpaceReserved;
    }

    public void setIconSpaceReserved(boolean iconSpaceReserved) {
        this.iconSpaceReserved = iconSpaceReserved;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return onPreferenceChangeListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        onPreferenceChangeListener = listener;
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return onPreferenceClickListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        onPreferenceClickListener = listener;
    }

    /**
     * Ignores the enabled state and the listener's result; the library skips disabled preferences
     * and, when the listener returns false, goes on to the preference's intent.
     */
    void performClick() {
        if (onPreferenceClickListener != null) {
            onPreferenceClickListener.onPreferenceClick(this);
        }
    }

    /** Stand-in for Preference.OnPreferenceChangeListener. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    /** Stand-in for Preference.OnPreferenceClickListener. */
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}

package app.ui.base;

import androidx.preference.Preference;

/**
 * Accepts a preference's new value and lets the fragment update the preference it was bound for.
 */
public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final BasePreferenceFragment fragment;
    public final Preference preference;

    public PreferenceChangeListener(BasePreferenceFragment fragment, Preference preference) {
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        fragment.onPreferenceBound(preference);
        return true;
    }
}

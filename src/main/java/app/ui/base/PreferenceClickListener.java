package app.ui.base;

import androidx.preference.Preference;

/**
 * A preference click the fragment leaves to the preference itself (not consumed).
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final BasePreferenceFragment fragment;

    public PreferenceClickListener(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }
}

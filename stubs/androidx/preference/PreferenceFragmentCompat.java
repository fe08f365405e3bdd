package androidx.preference;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.preference.PreferenceFragmentCompat: a fragment whose view is a ListView
 * of the preferences below its screen (set in onCreatePreferences); a tap on a row clicks that
 * preference.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    private static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private PreferenceManager preferenceManager;
    private PreferenceScreen preferenceScreen;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager();
        Bundle arguments = getArguments();
        onCreatePreferences(savedInstanceState, arguments == null ? null : arguments.getString(ARG_PREFERENCE_ROOT));
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        showPreferences();
        return listView;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        this.preferenceScreen = preferenceScreen;
        showPreferences();
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
    }

    /**
     * Needs the list made in onCreateView, here and in setDividerHeight; the library keeps the
     * divider and applies it whenever its list exists.
     */
    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    private void showPreferences() {
        if (listView == null || preferenceScreen == null) {
            return;
        }
        List<Preference> rows = new ArrayList<>();
        addRows(preferenceScreen, rows);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Preference preference = rows.get(position);
                // Draws only title and summary in a new TextView each time; icons, widgets and the
                // icon-space flag are ignored and convertView is never reused.
                TextView row = new TextView(parent.getContext());
                row.setText(TextUtils.isEmpty(preference.getSummary()) ? preference.getTitle()
                        : TextUtils.concat(preference.getTitle(), "\n", preference.getSummary()));
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> rows.get(position).performClick());
    }

    /**
     * Lists every group's children inline, nested PreferenceScreens included; the library shows a
     * nested screen as a single row that opens it.
     */
    private static void addRows(PreferenceGroup group, List<Preference> rows) {
        for (int index = 0; index < group.getPreferenceCount(); index++) {
            Preference preference = group.getPreference(index);
            rows.add(preference);
            if (preference instanceof PreferenceGroup) {
                addRows((PreferenceGroup) preference, rows);
            }
        }
    }
}

package app.ui.main.listeners;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Only stores the activity passed to its constructor; no handler body is declared here.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final FirstActivity activity;

    public NavigationItemListener(FirstActivity activity) {
        this.activity = activity;
    }
}

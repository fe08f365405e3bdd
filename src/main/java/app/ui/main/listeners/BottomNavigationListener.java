/*
 * Keeps a reference to the host activity for handling item selections in the bottom navigation
 * view.
 */
package app.ui.main.listeners;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FirstActivity activity;

    public BottomNavigationListener(FirstActivity activity) {
        this.activity = activity;
    }
}

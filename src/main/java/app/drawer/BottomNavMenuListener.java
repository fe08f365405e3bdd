package app.drawer;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import app.core.module.caller.shared.prefs.DefaultPage;
import app.ui.main.listeners.BottomNavigationListener;
import app.update.AppConfig;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prisazo.truename.R;
import com.prisazo.truename.caller.ui.main.FirstActivity;

/**
 * The bottom bar's counterpart of NavMenuListener: acts only while navView.listener is set. A page
 * item becomes the current tab, shows its page in the main pager and its title in the tab text;
 * the rate item opens the store listing and is not selected.
 */
public class BottomNavMenuListener implements MenuBuilder.Callback {
    private final BottomNavigationView navView;

    public BottomNavMenuListener(BottomNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        if (navView.listener == null) {
            return false;
        }
        FirstActivity activity = ((BottomNavigationListener) navView.listener).activity;
        DefaultPage page;
        if (item.getItemId() == R.id.menu_recent) {
            AppConfig.currentTab = "recent";
            page = DefaultPage.RECENTS;
        } else if (item.getItemId() == R.id.menu_contacts) {
            AppConfig.currentTab = "contact";
            page = DefaultPage.CONTACTS;
        } else if (item.getItemId() == R.id.menu_search) {
            AppConfig.currentTab = "search";
            page = DefaultPage.SEARCH;
        } else if (item.getItemId() == R.id.menu_theme) {
            AppConfig.currentTab = "theme";
            page = DefaultPage.THEMES;
        } else {
            activity.openFeedback();
            return false;
        }
        activity.getBinding().viewPager.setCurrentItem(page.position);
        ((TextView) activity.findViewById(R.id.tabLayout)).setText(item.getTitle());
        return true;
    }
}

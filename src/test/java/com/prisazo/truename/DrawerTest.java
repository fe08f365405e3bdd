/*
 * Drives FirstActivity's navigation drawer and bottom bar by visible text, using start and find
 * from MainScreenTest. The drawer tests check that removing the caller theme resets AppConfig, and
 * that the shortcut dialog pins a shortcut labelled with the typed name. The bottom-bar test
 * checks that a tab shows its page and that its title ends up in the app bar's tab layout.
 */
package com.prisazo.truename;

import static com.prisazo.truename.MainScreenTest.find;
import static com.prisazo.truename.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ShortcutManager;
import android.widget.EditText;

import app.core.module.caller.adapters.BasicPagerAdapter;
import app.update.AppConfig;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's items and the bottom bar of FirstActivity. */
public class DrawerTest extends AppTestBase {

    /** Starts the main screen and opens its drawer with the Menu button. */
    private static FirstActivity openDrawer() throws Exception {
        FirstActivity activity = start();
        find(activity.getWindow().getDecorView(), "Menu").performClick();
        // settle() lets the drawer finish opening before its items are looked up.
        settle();
        return activity;
    }

    @Test
    public void removeThemeClearsTheAppliedTheme() throws Exception {
        // A theme is marked applied before the screen starts, so the drawer item has a theme to
        // remove.
        AppConfig.setIsThemeApplied(true);
        AppConfig.setThemePackageName("theme.mp4");
        FirstActivity activity = openDrawer();
        find(activity.getWindow().getDecorView(), "Remove Caller Theme").performClick();
        assertFalse(AppConfig.getCallerThemeEnable());
        // Removal leaves callertheme_path as an empty string; if the key were deleted, the null
        // default would come back instead.
        assertEquals("", AppConfig.preferences.getString("callertheme_path", null));
        assertEquals("Caller Theme Removed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortcutDialogCreatesShortcutWithTypedName() throws Exception {
        FirstActivity activity = openDrawer();
        find(activity.getWindow().getDecorView(), "Contact Shortcut").performClick();
        // The shortcut item opens an AlertDialog with a name field, taken here as the latest alert
        // dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Mom");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle() lets the shortcut request finish; the first pinned shortcut must then carry the
        // typed name as its short label.
        settle();
        assertEquals("Mom", activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel().toString());
        assertEquals("Created!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomItemShowsItsPageAndTitle() throws Exception {
        FirstActivity activity = start();
        // The adapter's pages array is read directly to reach the fragment behind each tab.
        BasicPagerAdapter pages = (BasicPagerAdapter) activity.getBinding().viewPager.getAdapter();
        find(activity.bottomNavigationView, "Contacts").performClick();
        // The view that find returns for "Contacts" under the app bar must be the tab layout, not
        // some other title view.
        assertEquals(activity.findViewById(R.id.tabLayout), find(activity.findViewById(R.id.appbarLayout), "Contacts"));
        // Not the default dialer: the permission page's contacts panel.
        assertTrue(pages.pages[1].getView().findViewById(R.id.rl_contact).isShown());
    }
}

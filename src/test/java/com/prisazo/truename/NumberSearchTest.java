/*
 * Checks the number search on FirstActivity's third page. A valid number is looked up, and its
 * caller is stored in CallerInfo's static fields before SearchActivity opens. Invalid or unknown
 * numbers only raise toasts, and without the dialer the button asks for the role. openSearchPage
 * sets the default dialer through TelecomManager, grants both permissions, then pulls the
 * SearchFragment out of the fragment manager so the tests can drive its box and button directly.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.telecom.TelecomManager;

import app.ui.SearchFragment;
import app.update.model.CallerInfo;

import com.prisazo.truename.activity.SearchActivity;
import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search page looks a number up on stubs/server and opens the result screen. */
public class NumberSearchTest extends AppTestBase {
    @Test
    public void searchLooksUpNumberAndOpensResultAfterAd() throws Exception {
        // The "Minigame" preferences turn the interstitial on and give it an id before the page
        // opens, so SearchFragment.interstitialAd is expected to be loaded once the page is
        // reached.
        RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", 0).edit()
                .putBoolean("enable_interstial", true).putString("admob_interstitial_id3", "ad-3").commit();
        SearchFragment search = openSearchPage();
        assertNotNull(SearchFragment.interstitialAd);
        search.searchBox.setText("+15551234567");
        search.searchButton.performClick();
        settle();
        assertEquals("John Carter", CallerInfo.name);
        assertEquals("+15551234567", CallerInfo.number);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shortOrUnknownNumberToastsAndOpensNothing() throws Exception {
        SearchFragment search = openSearchPage();

        // Two failure paths follow: a malformed entry and a well-formed number the lookup does not
        // know; neither may start an activity.
        search.searchBox.setText("5551234");
        search.searchButton.performClick();
        settle();
        assertEquals("Please Enter Valid Mobile Number!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        search.searchBox.setText("+15550000000");
        search.searchButton.performClick();
        settle();
        assertEquals("Sorry, No data found!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // Not the default dialer: the button asks for the dialer role instead of searching.
        shadowOf(search.getContext().getSystemService(TelecomManager.class)).setDefaultDialerPackage("other.dialer");
        search.searchButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_default).performClick();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, nextStarted().getAction());
        assertEquals("Set Phone State as your default dialer to set search number", ShadowToast.getTextOfLatestToast());
    }

    /** The main screen of a default dialer with its permissions, on its search page. */
    static SearchFragment openSearchPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Index 2 selects the search page; the fragment is looked up only after settle().
        activity.getBinding().viewPager.setCurrentItem(2);
        settle();
        // The first SearchFragment found is returned; if none is attached, AssertionError fails
        // the test with "no search page" instead of returning null.
        for (android.app.Fragment page : activity.getFragmentManager().getFragments()) {
            if (page instanceof SearchFragment) {
                return (SearchFragment) page;
            }
        }
        throw new AssertionError("no search page");
    }
}

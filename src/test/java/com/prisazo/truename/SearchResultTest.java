/*
 * Opens SearchActivity with a caller already set in CallerInfo's static fields, checks the shown
 * fields, then leaves through one of two back paths. With a back interstitial id set, the back
 * button leads straight to FirstActivity. Without one, back first shows a house-ad dialog, and
 * only its close button leads on. assertBackToFirstActivity checks that both paths end alike.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.update.model.CallerInfo;

import com.prisazo.truename.activity.SearchActivity;
import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The result screen shows the caller found; back goes through the ad to FirstActivity. */
public class SearchResultTest extends AppTestBase {
    @Test
    public void showsCallerAndBackEndsOnFirstActivity() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", 0).edit()
                .putString("admob_interstitial_back_id1", "back-1").commit();
        SearchActivity activity = openResult();
        assertEquals("John Carter", activity.nameText.getText().toString());
        assertEquals("+15551234567", activity.mobileText.getText().toString());
        assertEquals("Unknown", activity.addressText.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        activity.backButton.performClick();
        settle();
        assertBackToFirstActivity(activity);
    }

    @Test
    public void withoutBackAdTheHouseAdLeadsBackAndCustomTabFollowsConfig() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", 0).edit()
                .putBoolean("enable_custom_tab", false).commit();
        SearchActivity activity = openResult();
        // With "enable_custom_tab" false, the custom tab layout is removed from layout (GONE), not
        // just hidden.
        assertEquals(View.GONE, activity.customTabLayout.getVisibility());

        activity.onBackPressed();
        settle();
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
        Dialog houseAd = ShadowDialog.getLatestDialog();
        houseAd.findViewById(R.id.house_ad_close).performClick();
        assertBackToFirstActivity(activity);
    }

    static SearchActivity openResult() throws Exception {
        // CallerInfo is static and must be filled before buildActivity; no address is given, and
        // the screen shows "Unknown" for it.
        CallerInfo.name = "John Carter";
        CallerInfo.number = "+15551234567";
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        return activity;
    }

    static void assertBackToFirstActivity(SearchActivity activity) {
        Intent next = nextStarted();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag set fails if any other flag is added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}

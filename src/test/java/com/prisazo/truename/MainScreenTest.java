/*
 * Starts FirstActivity under different dialer-role and permission setups and checks which pager
 * adapter it builds and how each grant is requested. Without the role or permissions, the adapter
 * is exactly BasicPagerAdapter, with permission panels. With the role plus contacts and
 * phone-state permissions it is ItemAdapter, which the casts show to be a BasicPagerAdapter
 * subclass, so classes are compared with equality, not instanceof. The role and permissions are
 * set before start() in each case that must be seen at creation.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.provider.Settings;
import android.view.View;

import app.core.module.caller.adapters.BasicPagerAdapter;
import app.core.module.caller.adapters.ItemAdapter;
import app.recent.RecentsFragment;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowRoleManager;

/** FirstActivity's pages by the dialer role and permissions, and the ways to grant them. */
public class MainScreenTest extends AppTestBase {

    /**
     * Robolectric's ShadowRoleManager keeps held roles in memory; adding ROLE_DIALER here is how
     * these tests put the app in a default-dialer state.
     */
    private static void holdDialerRole() {
        ((ShadowRoleManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)))
                .addHeldRole(RoleManager.ROLE_DIALER);
    }

    /**
     * Runs FirstActivity through create, start and resume with setup() and calls settle() before
     * returning it; it is package-visible so other test classes can reuse it.
     */
    static FirstActivity start() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void defaultDialerShowsFullPagesElsePermissionPageRequestsRole() throws Exception {
        FirstActivity other = start();
        BasicPagerAdapter basic = (BasicPagerAdapter) other.getBinding().viewPager.getAdapter();
        assertEquals(BasicPagerAdapter.class, basic.getClass());
        // In the reduced adapter, the first page shows the rl_recent panel, whose grantperam1
        // button is expected to request the dialer role with request code 110.
        View recentPanel = basic.pages[0].getView().findViewById(R.id.rl_recent);
        assertTrue(recentPanel.isShown());
        recentPanel.findViewById(R.id.grantperam1).performClick();
        ShadowActivity.IntentForResult request = shadowOf(other).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        assertEquals(110, request.requestCode);

        holdDialerRole();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        BasicPagerAdapter full = (BasicPagerAdapter) start().getBinding().viewPager.getAdapter();
        assertEquals(ItemAdapter.class, full.getClass());
        assertTrue(full.pages[0] instanceof RecentsFragment && full.pages[0].getView().isShown());
    }

    @Test
    public void defaultDialerWithoutContactsOffersFixWhoseRoleResultShowsFullPages() throws Exception {
        holdDialerRole();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Role held and phone state granted, but contacts missing: the activity shows an error
        // with a Fix button instead of the full pages.
        FirstActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        assertTrue(find(screen, "Something went Wrong").isShown());
        find(screen, "Fix").performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(115, request.requestCode);

        // The role brings the dialer's permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Delivering RESULT_OK for the Fix request makes the same activity switch to ItemAdapter
        // without being rebuilt.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(ItemAdapter.class, activity.getBinding().viewPager.getAdapter().getClass());
    }

    @Test
    public void contactsAllowAsksFirstAndOpensSettingsWhenNoDialogCanShow() throws Exception {
        FirstActivity activity = start();
        BasicPagerAdapter pages = (BasicPagerAdapter) activity.getBinding().viewPager.getAdapter();
        // The Contacts tab is clicked before pages[1] is used; its grantperam button is tapped
        // twice below.
        find(activity.bottomNavigationView, "Contacts").performClick();
        View allow = pages.pages[1].getView().findViewById(R.id.grantperam);
        allow.performClick();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Only the permission dialog comes up.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Refused with no rationale to show: the next tap opens the app's settings instead.
        allow.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(101, settings.requestCode);
    }

    /** The first view under view showing text. */
    static View find(View view, String text) {
        // Uses View.findViewsWithText; with no match the list stays empty, and get(0) throws
        // IndexOutOfBoundsException, so the test fails at the lookup.
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}

/*
 * Walks IntroActivity's four onboarding slides and its permission chain. One test pages with Next,
 * checking the dot colours, then taps Allow to open DefaultDialerDialog, whose button requests the
 * dialer role. Another answers each system step in turn: the role result, the permission grant
 * through PermissionsActivity, the overlay settings result and the vendor auto-start screen,
 * ending on LanguageActivity. Skip on a fresh install goes straight to the language picker.
 * clickText finds and clicks a shown text view by its text anywhere under a view.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.truename.activity.IntroActivity;
import com.prisazo.truename.activity.LanguageActivity;
import com.prisazo.truename.utils.ActAutoStartGuildPermission;

import app.update.DefaultDialerDialog;
import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The onboarding slides, Next and Skip, and the permission flow. */
public class IntroTest extends AppTestBase {
    @Test
    public void nextThroughTheSlidesReachesTheDefaultDialerDialog() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // array_dot_active holds one colour per slide, and the dot at the current page index must
        // take that page's colour.
        int[] active = intro.getResources().getIntArray(R.array.array_dot_active);
        // Three Next clicks from page 0 reach pages 1, 2 and 3, and the dot count stays 4
        // throughout.
        for (int page = 1; page < 4; page++) {
            intro.nextButton.performClick();
            assertEquals(page, intro.viewPager.getCurrentItem());
            assertEquals(4, intro.dotsLayout.getChildCount());
            assertEquals(active[page], ((TextView) intro.dotsLayout.getChildAt(page)).getCurrentTextColor());
        }
        // On the last slide Next is hidden while Skip stays visible.
        assertEquals(View.GONE, intro.nextButton.getVisibility());
        assertEquals(View.VISIBLE, intro.skipButton.getVisibility());

        // The last slide's Allow button (android:onClick="perm") starts the permission flow.
        clickText(intro.viewPager, intro.getString(R.string.allow));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DefaultDialerDialog && dialog.isShowing());
        // The set-default button starts the dialer role request for a result, read from the
        // activity shadow below.
        dialog.findViewById(R.id.btn_set_default).performClick();
        Intent request = shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", request.getAction());
        assertEquals("android.app.role.DIALER", request.getStringExtra("android.intent.extra.ROLE_NAME"));
    }

    /** The role result runs the permission check, the overlay step and the auto-start dialog. */
    @Test
    public void dialerResultLeadsThroughPermissionsAndOverlayToTheAutoStartScreen() {
        // Setting the manufacturer and registering the vendor auto-start activity give the
        // auto-start step a screen to open.
        ShadowBuild.setManufacturer("Xiaomi");
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(autoStart);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // perm(null) runs the Allow handler directly, so the test need not page to the last slide
        // first.
        intro.perm(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_default).performClick();
        // Answering the role request with RESULT_OK moves the flow on to the permission check.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        // The permission screen asks; the user grants.
        Intent ask = nextStarted();
        // Permissions are granted in the shadow first; then PermissionsActivity gets a result
        // array of zeros, which are all PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(intro.permissions);
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get()
                .onRequestPermissionsResult(6739, intro.permissions, new int[intro.permissions.length]);
        // With every permission granted, IntroActivity asks for the overlay permission next.
        ShadowActivity.IntentForResult overlay = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // canDrawOverlays is set true before the overlay result arrives, so the check that follows
        // passes.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(intro).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Allow on the auto-start dialog opens the vendor screen with the guide over it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts the guide screen and then the vendor screen, each for a
        // result, and they are read back in that order.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent guide = shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals(ActAutoStartGuildPermission.class.getName(), guide.getComponent().getClassName());
        // The guide gets the overlay settings action in its "permission name" extra, and its text
        // must contain the overlay guide string.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, guide.getStringExtra("permission name"));
        TextView text = Robolectric.buildActivity(ActAutoStartGuildPermission.class, guide).setup().get().findViewById(R.id.guide_text);
        assertTrue(text.getText().toString().contains(intro.getString(R.string.guide_overlay)));
        // The vendor request was queued after the guide's, so it is the next one read.
        ShadowActivity.IntentForResult vendor = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(autoStart, vendor.intent.getComponent());

        // Back from the vendor screen: on to the language picker.
        shadowOf(intro).receiveResult(vendor.intent, Activity.RESULT_CANCELED, null);
        // Even a cancelled result from the vendor screen moves on, and idling runs that handling
        // before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // The finished screen asks for nothing more.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void skipOnAFreshInstallOpensTheLanguagePicker() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // On a fresh install Skip opens the language picker and finishes the intro.
        intro.skipButton.performClick();
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /** Clicks the shown view with that text, as a user taps it. */
    static void clickText(View view, String text) {
        // A match needs a TextView that is shown and whose text equals the string exactly, so
        // hidden copies are passed over.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            // Children are searched depth first, and every match is clicked, not only the first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

/*
 * Checks where the app-open ad manager puts its ad: when the process starts, the in-house banner
 * appears over the current screen, moves to the screen left behind when the first one finishes,
 * and stays off the call screen. A held ad is kept while IntroActivity is current and is used, and
 * cleared, once HelpActivity is current. Each test builds activities with Robolectric, then calls
 * settle() so background loads and main-thread posts run before the asserts. banner() tells the
 * banner apart from other dialogs by its header view.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;

import com.prisazo.truename.activity.HelpActivity;
import com.prisazo.truename.activity.IntroActivity;
import com.prisazo.truename.ads.AppOpenManger;
import com.prisazo.truename.caller.ui.call.CallActivity;

import java.util.Optional;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad on a process start, or the in-house banner when none loads. */
public class AppOpenAdTest extends AppTestBase {
    /**
     * Searches every dialog Robolectric recorded as shown and returns the first one that holds
     * R.id.headerView. The result is empty when none was shown, so tests can assert absence with
     * isPresent().
     */
    static Optional<Dialog> banner() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.headerView) != null).findFirst();
    }

    @Test
    public void processStartShowsBannerThatHeaderCloses() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        settle();
        Dialog banner = banner().get();
        assertTrue(banner.isShowing());
        // The dialog's context wraps the activity, so unwrapping one level shows which screen the
        // banner was attached to.
        assertSame(help, ((ContextWrapper) banner.getContext()).getBaseContext());
        // The header is the banner's close control, and the next assert checks that tapping it
        // dismisses the dialog.
        banner.findViewById(R.id.headerView).performClick();
        assertFalse(banner.isShowing());
    }

    /** A screen that starts the next one and finishes, as the splash does, leaves the banner to the next. */
    @Test
    public void bannerGoesToTheScreenLeftWhenTheFirstFinishes() throws Exception {
        AppOpenManger manager = new AppOpenManger();
        // The fresh manager is registered before any screen is built, so it sees both screens
        // start and the first one be destroyed.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(manager);
        ActivityController<HelpActivity> first = Robolectric.buildActivity(HelpActivity.class).setup();
        HelpActivity next = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The first screen is destroyed after the second is up, so the manager must fall back to
        // the second screen for the banner.
        first.pause().stop().destroy();
        // Calling onStart directly triggers the show attempt without a real process-lifecycle
        // event.
        manager.onStart();
        settle();
        assertSame(next, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void processStartOverCallScreenShowsNothing() throws Exception {
        // The call screen is created and started, and settle() gives the manager time to act; no
        // banner may appear over it.
        Robolectric.buildActivity(CallActivity.class).create().start();
        settle();
        assertFalse(banner().isPresent());
    }

    @Test
    public void heldAdSkipsExcludedScreens() throws Exception {
        AppOpenManger manager = new AppOpenManger();
        // The callback stores the loaded ad straight into appAd, so the manager's own load path is
        // not involved.
        AppOpenAd.load(null, "test-open-1", null, 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                manager.appAd = ad;
            }
        });
        settle();
        // Stamping loadTime with the current time makes the held ad as young as possible, so its
        // age does not decide the outcome.
        manager.loadTime = System.currentTimeMillis();
        // IntroActivity is only built, not set up, and the ad must still be held afterwards.
        manager.currentActivity = Robolectric.buildActivity(IntroActivity.class).get();
        manager.onStart();
        settle();
        assertNotNull(manager.appAd);
        // Over HelpActivity the same held ad is shown and appAd is cleared, which the assertNull
        // below checks.
        manager.currentActivity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        manager.onStart();
        settle();
        assertNull(manager.appAd);
    }
}

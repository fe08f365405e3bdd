/*
 * Runs SplashScreenActivity under several server and device setups and checks where it ends. It
 * ends on FirstActivity after the splash ads on a later launch, and on IntroActivity in the tests
 * that leave isFirstLaunch alone, even when the config fails or is incomplete. Tests needing other
 * replies start a second StubServer from a modified config copy, apply its settings, and re-apply
 * the shared server's settings in finally so later tests get the usual replies.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prisazo.truename.activity.IntroActivity;
import com.prisazo.truename.activity.SplashScreenActivity;
import com.prisazo.truename.caller.ui.main.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.StubServer;

/** The splash's route through the splash ads or their fallback; no-connection dialog. */
public class SplashTest extends AppTestBase {
    /**
     * commit() writes isFirstLaunch=false synchronously, before the splash is built and reads it.
     */
    static SplashScreenActivity laterLaunch() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Minigame", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstLaunch", false).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        settle();
        return splash;
    }

    @Test
    public void laterLaunchRunsSplashAdsToFirstActivity() throws Exception {
        SplashScreenActivity splash = laterLaunch();
        // Ad success is read from the "Ads" log tag, where the served open-ad id test-open-2
        // appears.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("App open ad shown and dismissed: test-open-2")));
        assertEquals(FirstActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noConnectionDialogRetriesUntilConnected() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is the offline case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The retry dialog is picked out among all shown dialogs by its btnretry view.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.btnretry) != null).findFirst().get();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btnretry).performClick();
        settle();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.btnretry).performClick();
        // Once connected, retry dismisses the dialog at once, before settle(), and the route
        // continues to IntroActivity.
        assertFalse(dialog.isShowing());
        settle();
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configErrorOrIncompleteConfigStillGoesOn() throws Exception {
        System.setProperty("constant.getAds", server.baseUrl() + "/missing");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        settle();
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        StubServer incomplete = StubServer.start(0, AppStartRepliesTest.copyData(
                "config.json", "\"inapp_reivew\"", "\"other\""));
        incomplete.applySettings();
        try {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            settle();
            assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.applySettings();
        }
    }

    @Test
    public void failedOpenAdFallsBackToHouseAd() throws Exception {
        StubServer noOpenAd = StubServer.start(0, AppStartRepliesTest.copyData(
                "config.json", "\"admob_open_id2\": \"test-open-2\"", "\"admob_open_id2\": \"\""));
        noOpenAd.applySettings();
        try {
            laterLaunch();
            assertNull(nextStarted());
            ShadowDialog.getLatestDialog().findViewById(R.id.house_ad_play).performClick();
            // Started activities come back latest first.
            assertEquals(FirstActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(noOpenAd.baseUrl() + "/page/game", nextStarted().getDataString());
        } finally {
            server.applySettings();
        }
    }
}

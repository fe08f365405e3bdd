/*
 * Starts the splash screen against the stub server and checks three things once background work
 * settles: it saves the server address as base_url with a trailing slash, starts IntroActivity on
 * this first launch and finishes itself.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prisazo.truename.activity.IntroActivity;
import com.prisazo.truename.activity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launcher screen loads the config from stubs/server, then a first launch shows IntroActivity. */
public class FirstLaunchRouteTest extends AppTestBase {
    @Test
    public void splashLoadsConfigThenOpensIntro() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        settle();
        // The expected value depends on the port the stub server picked at start.
        assertEquals(server.baseUrl() + "/", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("base_url", null));
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

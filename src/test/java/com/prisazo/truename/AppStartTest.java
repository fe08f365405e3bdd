/*
 * Starts the app against the stub server and checks three things: every key of the served config
 * reaches the Minigame preferences with the same value, the region's country code is saved as
 * default_region, and App.inBackground follows a screen being stopped and started again.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisazo.truename.activity.HelpActivity;

import java.net.URL;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** App.onCreate saves the served config and region, and follows the process lifecycle. */
public class AppStartTest extends AppTestBase {
    @Test
    public void startSavesConfigAndRegionAndTracksBackground() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        settle();
        // Each served key (saveConfig's 64 and inapp_reivew) is saved under its name.
        SharedPreferences prefs = app.getSharedPreferences("Minigame", Context.MODE_PRIVATE);
        // The config is fetched again from the server, so the comparison uses exactly what the app
        // received, whatever the data file holds.
        JSONObject served = new JSONObject(new String(new URL(server.baseUrl() + "/config").openStream().readAllBytes()));
        for (Iterator<String> keys = served.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The key is the assert message, so a failure names the mismatched key; values compare
            // with equals, so their types must match as well as their values (an Integer never
            // equals a Long).
            assertEquals(key, served.get(key), prefs.getAll().get(key));
        }
        assertEquals("US", prefs.getString("default_region", null));

        ActivityController<HelpActivity> screen = Robolectric.buildActivity(HelpActivity.class).setup();
        assertFalse(App.inBackground);
        // Stopping the only started screen puts the process in the background, and starting it
        // again brings it back.
        screen.pause().stop();
        assertTrue(App.inBackground);
        screen.start();
        assertFalse(App.inBackground);
    }
}

/*
 * Tests the update check that FirstActivity runs, against a StubServer started per test with a
 * copied remote config. Each test must call serveRemoteConfig before building the activity: it
 * starts configServer and points the firebase.remoteconfig.url system property at it, and
 * stopConfigServer stops it after every test. One test forces an update and follows both dialog
 * buttons, including a pause and resume that shows the dialog again. The other checks that no
 * dialog appears and that AppConfig holds the served settings.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.update.AppConfig;

import com.prisazo.truename.caller.ui.main.FirstActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

/** Resuming the main screen runs the update check against the served remote config. */
public class UpdateCheckTest extends AppTestBase {
    private StubServer configServer;

    /** Serves stubs/server's remote config with force_update_required set to required. */
    private void serveRemoteConfig(String required) throws Exception {
        Path data = Files.createTempDirectory("update-data");
        Path from = Path.of("stubs/server/data");
        Files.copy(from.resolve("settings.json"), data.resolve("settings.json"));
        // Every quoted "false" in the file is replaced, not only force_update_required; with
        // required = "true" each becomes "true", and with "false" the file is copied unchanged.
        Files.writeString(data.resolve("remote-config.json"),
                Files.readString(from.resolve("remote-config.json")).replace("\"false\"", "\"" + required + "\""));
        configServer = StubServer.start(0, data.toFile());
        // Set before the activity is built, so the check made on resume fetches from this server
        // rather than another.
        System.setProperty("firebase.remoteconfig.url", configServer.baseUrl() + "/remote-config");
    }

    @After
    public void stopConfigServer() {
        configServer.stop();
    }

    @Test
    public void requiredUpdateShowsDialogWhoseUpdateOpensStoreAndNoThanksFinishes() throws Exception {
        serveRemoteConfig("true");
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version available", shadowOf(dialog).getTitle().toString());
        // The dialog cannot be dismissed by touching outside it, so the user must pick a button.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The store link comes from the served config, so it points at this server's /page/store.
        assertEquals(configServer.baseUrl() + "/page/store", nextStarted().getDataString());

        // Pausing and resuming runs the check again, so a fresh dialog is shown for the
        // negative-button half of the test.
        controller.pause().resume();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // Choosing the negative button on a required update finishes the main screen.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void notRequiredShowsNoDialogAndKeepsServedSettings() throws Exception {
        serveRemoteConfig("false");
        MainScreenTest.start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // This server's lookup address and settings.json's values, as served.
        assertEquals(configServer.baseUrl() + "/lookup|2.0|TrueName/2.0 (stub)|stub-api-key-1|application/x-www-form-urlencoded; charset=UTF-8",
                String.join("|", AppConfig.url, AppConfig.version, AppConfig.userAgent, AppConfig.auth, AppConfig.type));
    }
}

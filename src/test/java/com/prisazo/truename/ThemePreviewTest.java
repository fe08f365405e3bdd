/*
 * Drives PreviewThemeActivity from a theme JSON in its intent through download and apply.
 * downloaded() builds the JSON against the server's files for an id, starts the download and
 * settles it. The apply button needs the default dialer and offers a choice between the default
 * and the current ringtone. For the current ringtone, Robolectric's ShadowMediaExtractor decides
 * whether the video has sound. Each test uses its own id, so the t1, t2 and t3 files stay apart.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.telecom.TelecomManager;
import android.view.View;

import app.update.AppConfig;
import app.update.DefaultDialerDialog;

import com.prisazo.truename.callertheme.PreviewThemeActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The preview downloads a theme and applies it with the default or the current ringtone. */
public class ThemePreviewTest extends AppTestBase {
    private static final Application APP = RuntimeEnvironment.getApplication();

    @Test
    public void downloadThenApplyWithDefaultRingtoneEnablesTheTheme() throws Exception {
        PreviewThemeActivity preview = downloaded("t1");
        // The saved file has the same byte count as the stub file the server sends.
        assertEquals(new File("stubs/server/data/files/t1.mp4").length(), preview.themeFile.length());
        assertTrue(preview.themeDownloaded);
        assertFalse(preview.downloadDialog.progressHud.isShowing());
        assertEquals("Theme Downloading Complete.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, preview.applyButton.getVisibility());

        // Not the dialer yet: the dialog asks, the role request goes out, the user grants it.
        preview.applyButton.performClick();
        ((DefaultDialerDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_set_default).performClick();
        ShadowActivity.IntentForResult request = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        // The dialer package is set before RESULT_OK is delivered, so the app is the dialer when
        // the result arrives.
        shadowOf(APP.getSystemService(TelecomManager.class)).setDefaultDialerPackage(APP.getPackageName());
        shadowOf(preview).receiveResult(request.intent, PreviewThemeActivity.RESULT_OK, null);

        choose(0);
        assertTrue(AppConfig.getCallerThemeEnable());
        assertEquals(preview.themeFile.getAbsolutePath(), AppConfig.preferences.getString("callertheme_path", ""));
        assertEquals("Theme Applied!", ShadowToast.getTextOfLatestToast());
    }

    /** The platform's extractor finds the video's sound track; it becomes the phone's ringtone. */
    @Test
    public void currentRingtoneSetsTheVideosSound() throws Exception {
        PreviewThemeActivity preview = downloaded("t2");
        // Registers an AAC track (22050 Hz, one channel, four sample bytes) for the theme file's
        // path, so extracting from it finds sound.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(preview.themeFile.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 22050, 1), new byte[] {1, 2, 3, 4});
        applyWithCurrentRingtone(preview);
        assertEquals("Theme Applied!", ShadowToast.getTextOfLatestToast());
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(APP, RingtoneManager.TYPE_RINGTONE)
                .toString().startsWith("content://media/"));
    }

    /** No sound can be taken out: nothing is set, and no broken mp3 is left for the next try to reuse. */
    @Test
    public void currentRingtoneWithoutSoundLeavesNoFile() throws Exception {
        PreviewThemeActivity preview = downloaded("t3");
        applyWithCurrentRingtone(preview);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(APP, RingtoneManager.TYPE_RINGTONE));
        // The expected mp3 is named after the id, t3.mp3, under Ringtones/themeMusic, and must not
        // exist after the failed extraction.
        assertFalse(new File(android.os.Environment.getExternalStoragePublicDirectory("Ringtones"),
                "themeMusic/sdfhsf bdshfhd/t3.mp3").exists());
    }

    private static PreviewThemeActivity downloaded(String id) throws Exception {
        // For id "t1", the JSON carries uniqid "t1", name "Theme t1", small_image_url
        // <base>/files/t1.png and video_url <base>/files/t1.mp4.
        String json = "{\"uniqid\":\"" + id + "\",\"name\":\"Theme " + id + "\",\"material\":{\"small_image_url\":\""
                + server.baseUrl() + "/files/" + id + ".png\",\"video_url\":\"" + server.baseUrl() + "/files/" + id + ".mp4\"}}";
        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class,
                new Intent(APP, PreviewThemeActivity.class).putExtra("theme", json)).setup().get();
        preview.downloadButton.performClick();
        // The progress HUD is up straight after the click, before settle().
        assertTrue(preview.downloadDialog.progressHud.isShowing());
        settle();
        return preview;
    }

    private static void applyWithCurrentRingtone(PreviewThemeActivity preview) throws Exception {
        // Making the app the default dialer first skips DefaultDialerDialog, so the next dialog is
        // the ringtone choice.
        shadowOf(APP.getSystemService(TelecomManager.class)).setDefaultDialerPackage(APP.getPackageName());
        preview.applyButton.performClick();
        choose(1);
        // Loading may take several settle() rounds; the loop stops after 20, and the assertion
        // after it fails if the dialog is still up.
        for (int i = 0; i < 20 && preview.loadingDialog.isShowing(); i++) {
            settle();
        }
        assertFalse(preview.loadingDialog.isShowing());
        assertEquals(preview.themeFile.getAbsolutePath(), AppConfig.preferences.getString("callertheme_path", ""));
    }

    /** Picks an entry of the ringtone choice ("Use Default Ringtone", "Use Current Ringtone"). */
    private static void choose(int item) throws Exception {
        // The latest dialog must be the ringtone choice; clickOnItem fires its item listener.
        AlertDialog choice = (AlertDialog) (Object) ShadowDialog.getLatestDialog();
        shadowOf(choice).clickOnItem(item);
        settle();
    }
}

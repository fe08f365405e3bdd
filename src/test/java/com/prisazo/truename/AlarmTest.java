/*
 * Checks the auto-changer alarm. Two theme videos are copied in and the first is applied. An
 * ALARM_AUTO_CHANGER broadcast must then set the saved path to the second, and a direct call with
 * another action must leave it unchanged.
 */
package com.prisazo.truename;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.update.AppConfig;

import com.prisazo.truename.caller.AlarmManager.AlarmReceiver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The auto-changer alarm moves the applied caller theme on to the next downloaded one. */
public class AlarmTest extends AppTestBase {
    @Test
    public void autoChangerMovesToNextThemeAndOtherActionsChangeNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(AppConfig.getThemeDirectory(app));
        dir.mkdirs();
        for (String name : new String[] {"t1.mp4", "t2.mp4"}) {
            // Files.copy without a replace option throws if the target exists, so the theme
            // directory must not already hold these files.
            Files.copy(new File("stubs/server/data/files", name).toPath(), new File(dir, name).toPath());
        }
        AppConfig.setThemeEnabled(true);
        AppConfig.setThemePath(new File(dir, "t1.mp4").getAbsolutePath());

        app.sendBroadcast(new Intent("ALARM_AUTO_CHANGER").setPackage(app.getPackageName()));
        // Drains the main looper so the broadcast's receiver runs before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        String next = new File(dir, "t2.mp4").getAbsolutePath();
        assertEquals(next, AppConfig.preferences.getString("callertheme_path", ""));

        // Calls onReceive directly, bypassing broadcast delivery, to check that an unhandled
        // action changes nothing.
        new AlarmReceiver().onReceive(app, new Intent("ALARM_OTHER"));
        assertEquals(next, AppConfig.preferences.getString("callertheme_path", ""));
    }
}

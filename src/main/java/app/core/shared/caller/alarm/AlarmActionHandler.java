package app.core.shared.caller.alarm;

import android.content.Context;
import android.util.Log;

import app.update.AppConfig;

import java.io.File;
import java.util.Arrays;

/**
 * Acts on an alarm. ALARM_AUTO_CHANGER moves the applied caller theme on to the next downloaded
 * theme, in name order and round again; with no theme applied, or none other downloaded, nothing
 * changes. Other actions are only logged.
 */
public class AlarmActionHandler {
    private static final String TAG = "AlarmActionHandler";

    public static void handle(Context context, String action) {
        if (!"ALARM_AUTO_CHANGER".equals(action)) {
            Log.d(TAG, "Ignored action: " + action);
            return;
        }
        if (!AppConfig.getCallerThemeEnable()) {
            return;
        }
        File[] themes = new File(AppConfig.getThemeDirectory(context)).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (themes == null || themes.length == 0) {
            return;
        }
        Arrays.sort(themes);
        String current = AppConfig.preferences.getString("callertheme_path", "");
        int next = 0;
        for (int i = 0; i < themes.length; i++) {
            if (themes[i].getAbsolutePath().equals(current)) {
                next = (i + 1) % themes.length;
            }
        }
        AppConfig.setThemePath(themes[next].getAbsolutePath());
        Log.d(TAG, "Caller theme changed to " + themes[next].getName());
    }
}

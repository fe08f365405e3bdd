package androidx.appcompat.app;

import android.app.ActivityThread;
import android.app.UiModeManager;
import android.content.Context;

/** Stand-in for androidx.appcompat.app.AppCompatDelegate. */
public final class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;

    private AppCompatDelegate() {
    }

    /** Hands the mode (1 = no, 2 = yes) to the framework's UiModeManager. */
    public static void setDefaultNightMode(int mode) {
        UiModeManager uiModeManager = (UiModeManager) ActivityThread.currentApplication()
                .getSystemService(Context.UI_MODE_SERVICE);
        uiModeManager.setApplicationNightMode(mode);
    }
}

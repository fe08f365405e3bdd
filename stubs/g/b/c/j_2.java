package g.b.c;

import android.app.ActivityThread;
import android.app.UiModeManager;
import android.content.Context;

/** Stand-in for androidx.appcompat.app.AppCompatDelegate under its minified name. */
public final class j_2 {
    private j_2() {
    }

    /** setDefaultNightMode: hands the mode (1 = no, 2 = yes) to the framework's UiModeManager. */
    public static void y(int mode) {
        UiModeManager uiModeManager = (UiModeManager) ActivityThread.currentApplication()
                .getSystemService(Context.UI_MODE_SERVICE);
        uiModeManager.setApplicationNightMode(mode);
    }
}

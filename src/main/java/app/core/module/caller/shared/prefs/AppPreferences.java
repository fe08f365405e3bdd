package app.core.module.caller.shared.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.preferences.Preferences;

/**
 * The app's settings, kept in the package's default shared preferences.
 */
public final class AppPreferences implements Preferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

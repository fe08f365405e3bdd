package app.update.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.update.AppConfig;

import com.prisazo.truename.App;

/**
 * The caller found by the last number search (SearchFragment stores it, SearchActivity shows it),
 * and the editor the region lookup writes "default_region" with.
 */
public class CallerInfo {
    public static String name;
    public static String number;
    /** Cleared when the found number is called from the result screen. */
    public static boolean manual;
    public static Context context = App.appContext;
    /** The "Minigame" preferences editor, the same one AppConfig holds. */
    public static SharedPreferences.Editor editor = AppConfig.editor;
}

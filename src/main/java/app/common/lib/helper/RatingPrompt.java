package app.common.lib.helper;

import android.content.Context;

import app.update.AppConfig;

/**
 * Counts the ratings the user has given. While the count is 0 the result screen offers its
 * rating bar and the main screen keeps its rate item.
 */
public class RatingPrompt {
    public static final String KEY_RATING_COUNT = "rating_count";

    public static int getLaunchCount(Context context) {
        return context.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).getInt(KEY_RATING_COUNT, 0);
    }

    public static int shouldPrompt(Context context) {
        return getLaunchCount(context);
    }

    /** Records one more rating. */
    public static void onRated(Context context) {
        context.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(KEY_RATING_COUNT, getLaunchCount(context) + 1).apply();
    }
}

package g.w;

import android.content.Context;
import android.telecom.TelecomManager;

/**
 * Stand-in for g.w.m_2, the R8-merged holder of static helpers:
 * AndroidNetworking.initialize, the saved-language getter and the default-dialer check.
 */
public class m_2 {

    /** AndroidNetworking.initialize: the stand-in queue needs no setup. */
    public static void x(Context context) {
    }

    /** The language code LanguageActivity saves ("LanguagePref" / "language_code"), "en" by default. */
    public static String q(Context context) {
        return context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE).getString("language_code", "en");
    }

    /** Whether this app is the default dialer. */
    public static boolean f(Context context) {
        return context.getPackageName().equals(context.getSystemService(TelecomManager.class).getDefaultDialerPackage());
    }
}

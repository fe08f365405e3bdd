package app.core.module.caller.util

import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.prisazo.truename.App

/**
 * Reads the string setting whose key is the string resource [key]; null when it is not set.
 */
fun SharedPreferences.getStringPreference(@StringRes key: Int): String? =
    getString(App.appContext.getString(key), null)

/*
 * Handles clicks in a navigation drawer menu by switching on the item id to open a stored link,
 * show a dialog for naming a shortcut, or clear the applied caller theme. It gets the host
 * FirstActivity from the view's listener and uses that activity for preferences, inflation and
 * toasts. Both link items read a URL from the "Minigame" shared preferences, pass it to
 * AppConfig.openUrl, then call activity.onLinkOpened.
 */
package app.drawer

import android.content.DialogInterface
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import app.ui.main.listeners.CreateShortcutClickListener
import app.ui.main.listeners.DismissDialogClickListener
import app.ui.main.listeners.NavigationItemListener
import app.update.AppConfig
import com.prisazo.truename.R
import com.prisazo.truename.caller.ui.main.FirstActivity
import com.google.android.material.navigation.NavigationView

/**
 * Acts only while navView.listener is set; otherwise no item is handled.
 */
class NavMenuListener(private val navView: NavigationView) : MenuBuilder.Callback {
    /**
     * Left empty because menu mode changes need no handling here.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Returns false when navView.listener is null; any other item, matched or not, is reported as
        // handled.
        navView.listener?.let {
            // The cast throws if navView.listener is not a NavigationItemListener.
            val activity: FirstActivity = (it as NavigationItemListener).activity
            when (item.itemId) {
                R.id.menu_privacy_policy -> {
                    // Mode 0 is Context.MODE_PRIVATE, and the default URL is used only when the
                    // key has never been stored.
                    val url = activity.getSharedPreferences("Minigame", 0)
                        .getString("privacy_policy_url", "https://privacy-policy.example/home")
                    AppConfig.openUrl(activity, url)
                    activity.onLinkOpened()
                }
                R.id.menu_contact_shortcut -> {
                    try {
                        // The layout is inflated without a parent, so it reaches the dialog only
                        // through setView below.
                        val layout: View = activity.layoutInflater.inflate(R.layout.layout_shortcut, null)
                        val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
                        // The dialog is not cancelable, so back presses and outside touches leave
                        // it open and only its buttons close it.
                        alertDialog.setCancelable(false)
                        val editText = layout.findViewById<View>(R.id.et_name) as EditText
                        // The positive button gets the EditText itself, so the listener can reach
                        // the typed name at click time.
                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            "create",
                            CreateShortcutClickListener(activity, editText)
                        )
                        alertDialog.setButton(
                            DialogInterface.BUTTON_NEGATIVE,
                            "Cancel",
                            DismissDialogClickListener(alertDialog)
                        )
                        alertDialog.setView(layout)
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.menu_remove_theme -> {
                    // The flag and the package name are cleared together so that no theme stays
                    // applied.
                    AppConfig.setIsThemeApplied(false)
                    AppConfig.setThemePackageName("")
                    Toast.makeText(activity, "Caller Theme Removed!", Toast.LENGTH_SHORT).show()
                    // This only logs the stored contact offset and does not change the theme.
                    Log.d("tag_scroll", "recycler_view current offset:................ " + AppConfig.getContactOffset())
                }
                R.id.menu_tab -> {
                    val url = activity.getSharedPreferences("Minigame", 0)
                        .getString("custom_tab_play_win", "")
                    AppConfig.openUrl(activity, url)
                    activity.onLinkOpened()
                }
            }
            // Ids matched by no branch still reach here and are reported as handled.
            return true
        }
        return false
    }
}

/*
 * Base for settings screens. It inflates the subclass's preference XML, optionally rooted at a
 * nested screen. After its view is created it hides the dividers and binds the preferences up to
 * three levels deep. Binding turns off icon space and attaches change and click listeners tied to
 * this fragment, then calls a subclass hook. The host must be a BaseActivity.
 */
package app.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import app.di.component.AppComponent

abstract class BasePreferenceFragment : PreferenceFragmentCompat(), BaseView {
    private val baseActivity: BaseActivity by lazy {
        (context as BaseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent divider with zero height removes the visible separators between rows.
        setDivider(ColorDrawable(Color.TRANSPARENT))
        setDividerHeight(DIVIDER_HEIGHT)
        (0 until preferenceScreen.preferenceCount).forEach { index ->
            val preference = preferenceScreen.getPreference(index)
            if (preference is PreferenceGroup) {
                (0 until preference.preferenceCount).forEach { index2 ->
                    val preference2 = preference.getPreference(index2)
                    if (preference2 is PreferenceGroup) {
                        (0 until preference2.preferenceCount).forEach { index3 ->
                            bindPreference(preference2.getPreference(index3))
                        }
                    } else {
                        bindPreference(preference2)
                    }
                }
            } else {
                bindPreference(preference)
            }
        }
        showContent()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val xmlRes = getPreferenceXmlRes()
        // preferenceManager exists only after the base onCreate has run; before that, this fails
        // with the message below.
        val preferenceManager = preferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val screen = preferenceManager.inflateFromResource(
            context,
            xmlRes,
            null
        )
        // A null rootKey uses the whole inflated screen. Otherwise the key must name a nested
        // PreferenceScreen; a missing key gives null, which also leads to the
        // IllegalArgumentException.
        val preferenceScreen = if (rootKey == null) {
            screen
        } else {
            val root = screen.findPreference<Preference>(rootKey)
            if (root is PreferenceScreen) root
            else throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
        }
        setPreferenceScreen(preferenceScreen)
    }

    /**
     * Turns a string resource into the key. The result is null when no preference has that key.
     */
    fun <T : Preference?> findPreferenceById(@StringRes resourceId: Int) =
        findPreference<T>(getString(resourceId))

    abstract fun getPreferenceXmlRes(): Int

    /**
     * Each call creates fresh listener objects, replacing any set earlier, then runs the subclass
     * hook last.
     */
    fun bindPreference(preference: Preference) {
        preference.isIconSpaceReserved = false
        preference.onPreferenceChangeListener = PreferenceChangeListener(this, preference)
        preference.onPreferenceClickListener = PreferenceClickListener(this)
        onPreferenceBound(preference)
    }

    /**
     * Hook for subclasses, run after the listeners are in place. It does nothing by default.
     */
    open fun onPreferenceBound(preference: Preference) = Unit

    override fun getAppComponent(): AppComponent = getHostActivity().getAppComponent()

    fun getHostActivity(): BaseActivity = baseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BaseActivity) throw TypeCastException("Fragment not a child of base activity")
        getHostActivity().onFragmentAttached()
    }

    /**
     * Content comes from the inflated preferences, so there is nothing more to show.
     */
    override fun showContent() = Unit

    override fun setFooterRes(footerRes: Int) = getHostActivity().setFooterRes(footerRes)

    companion object {
        const val DIVIDER_HEIGHT = 0
    }
}

/*
 * Base for screens hosted by a BaseActivity. Attaching checks the host type and notifies it, and
 * title, footer and app component calls are passed on to that activity. Each view creation calls
 * showContent, which subclasses supply.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.component.AppComponent

abstract class BaseFragment : Fragment(), BaseView {
    private val baseActivity: BaseActivity by lazy {
        (context as BaseActivity)
    }

    override fun setTitle(titleRes: Int) = getParentActivity().showTitle(resources.getString(titleRes))
    /**
     * When no arguments were set, a new empty Bundle is returned each call, so writes to it are
     * not kept.
     */
    fun getArgumentsOrEmpty(): Bundle = arguments ?: Bundle()

    fun getParentActivity(): BaseActivity = baseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked before the lazy cast is first used.
        if (context !is BaseActivity) throw TypeCastException("Fragment not a child of base activity")
        getParentActivity().onFragmentAttached()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showContent()
    }

    override fun getAppComponent(): AppComponent = getParentActivity().getAppComponent()

    override fun setFooterRes(footerRes: Int) = getParentActivity().setFooterRes(footerRes)
}

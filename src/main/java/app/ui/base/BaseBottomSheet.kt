/*
 * Hosts one given fragment inside a bottom-sheet dialog. The sheet inflates a layout holding a
 * placeholder frame and a swipe indicator, and once its view exists it puts the wrapped fragment
 * into that frame through the child fragment manager. Attaching requires a BaseActivity host,
 * which is notified and also supplies the app component. The binding is built lazily on first use
 * and kept for the life of the sheet.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.di.component.AppComponent
import app.ui.binding.FrameBinding
import com.prisazo.truename.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet<FragmentType : Fragment>(
    private val fragment: FragmentType
) : BottomSheetDialogFragment(), BaseView {
    private val binding: FrameBinding by lazy {
        // Inflated once on first access, with no parent. Later accesses reuse the same views, so a
        // sheet shown again takes its root back from the old dialog in onCreateView.
        val view = layoutInflater.inflate(R.layout.bottom_dialog_fragment, null, false)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        // Starts at the placeholder ID and moves to the swipe indicator once the placeholder is
        // found, so the error below names whichever lookup failed.
        var missingId = R.id.bottom_dialog_fragment_placeholder
        val placeholder = view.findViewById<FrameLayout>(R.id.bottom_dialog_fragment_placeholder)
        if (placeholder != null) {
            missingId = R.id.bottom_dialog_fragment_swipe_indicator
            val swipeIndicator = view.findViewById<View>(R.id.bottom_dialog_fragment_swipe_indicator)
            if (swipeIndicator != null) {
                return@lazy FrameBinding(view, rootLayout, placeholder, swipeIndicator)
            }
        }
        // Reports the first required child view that the layout lacks
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Cast on first use only, after onAttach has confirmed the context type.
     */
    private val baseActivity: BaseActivity by lazy {
        (context as BaseActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked before the lazy baseActivity is first read, so a wrong host fails here with a
        // clear message rather than a bare cast error.
        if (context !is BaseActivity) throw TypeCastException("Fragment not a child of base activity")
        baseActivity.onFragmentAttached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the view returned from onCreateView go into the sheet's dialog window.
        showsDialog = true
    }

    /**
     * Returns the cached root. If it is still in a parent, adding it again would throw
     * IllegalStateException, so it is detached first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun getAppComponent(): AppComponent = baseActivity.getAppComponent()

    /**
     * Replaces whatever sits in the placeholder frame with the constructor's fragment instance.
     * The commit is asynchronous.
     */
    override fun showContent() {
        childFragmentManager.beginTransaction().run {
            replace(binding.frame.id, fragment)
            commit()
        }
    }

    /**
     * Runs on every view creation, so each time the sheet is shown it loads the fragment again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showContent()
    }
}

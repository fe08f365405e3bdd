/*
 * A large bold status label whose text color fades between an enabled and a disabled theme color
 * when its activated state changes. The colors are resolved lazily from theme attributes through
 * ViewManager. Each change starts an ARGB animation from the current color, and
 * ColorUpdateListener applies every frame. Activation also registers the view with the
 * application's view registry.
 */
package app.ui.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.ViewManager
import com.prisazo.truename.App
import com.prisazo.truename.R
import java.util.Locale

class StatusTextView(context: Context) : AppCompatTextView(context, null, 0) {
    private val viewManager by lazy { ViewManager(context) }
    private val enabledColor by lazy { viewManager.colorOf(R.attr.colorOnSurface) }
    private val disabledColor by lazy { viewManager.colorOf(R.attr.colorTextHint) }

    init {
        textSize = 28f
        text = text.toString().capitalize(Locale.ROOT)
        typeface = ResourcesCompat.getFont(context, R.font.google_sans_bold)
        setTextColor(enabledColor)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        setColor(if (activated) enabledColor else disabledColor)
        // Registers on every activation, not only the first. The cast needs App to be the
        // application class.
        if (activated) {
            (context.applicationContext as App).appHelper.viewRegistry.value.run {
                register(this@StatusTextView, true)
            }
        }
    }

    private fun setColor(color: Int) {
        // Starts from the color shown now, so a change made mid-fade continues from the visible
        // color.
        ValueAnimator.ofObject(ArgbEvaluator(), currentTextColor, color).apply {
            addUpdateListener(ColorUpdateListener(this@StatusTextView))
            start()
        }
    }
}

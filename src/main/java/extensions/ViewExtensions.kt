/*
 * The @JvmStatic objects let Java code reach the same hide, show and throttled-click forwards as
 * static calls. isVisible, canClick, parseColor and the text-change hook do their own small work
 * here.
 */
package extensions

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick as throttledClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide as hideView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show as showView

// The view helpers of core.kotlin.extensions under the names this package's callers use.

fun <T : View> T?.throttleClick(interval: Long = 500L, block: T.() -> Unit) = throttledClick(interval, block)

fun View.hide() = hideView()

fun View.show() = showView()

/**
 * True only for VISIBLE; INVISIBLE and GONE both give false.
 */
fun View.isVisible() = visibility == View.VISIBLE

/** A view takes taps only while it is attached and shown. */
val View.canClick: Boolean get() = isAttachedToWindow && isShown

fun TextView.addTextChangedListener(beforeTextChanged: Any?, afterTextChanged: (Editable?) -> Unit, mask: Int) {
    doAfterTextChanged(afterTextChanged)
}

object ViewUtils {
    @JvmStatic
    fun hide(view: View) = view.hideView()

    @JvmStatic
    fun show(view: View) = view.showView()

    /**
     * No interval is passed, so the core function's own default applies.
     */
    @JvmStatic
    fun <T : View> throttleClick(view: T, block: T.() -> Unit) = view.throttledClick(block = block)
}

object ViewClickHelper {
    @JvmStatic
    fun hide(view: View) = view.hideView()

    @JvmStatic
    fun show(view: View) = view.showView()
}

object WeightFormatter {
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as an
     * unknown name or a missing leading #.
     */
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)
}

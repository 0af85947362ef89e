package extensions

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.kgToLb
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.lbToKg
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setKeyboardVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick as throttledClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide as hideView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show as showView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hideKeyboard as hideSoftKeyboard

// The view helpers of core.kotlin.extensions under the names this package's callers use.

fun <T : View> T?.throttleClick(interval: Long = 500L, block: T.() -> Unit) = throttledClick(interval, block)

fun View.hide() = hideView()

fun View.show() = showView()

fun View.isVisible() = visibility == View.VISIBLE

fun View.hideKeyboard() = hideSoftKeyboard()

fun View.setupView() = showView()

/** Stops a second tap while the first one's work runs. */
fun View.lockButton() {
    isEnabled = false
}

/** A view takes taps only while it is attached and shown. */
val View.canClick: Boolean get() = isAttachedToWindow && isShown

/** A weight typed in pounds, in kilograms. */
fun String.convertWeight(): String = lbToKg()

fun TextView.addTextChangedListener(beforeTextChanged: Any?, afterTextChanged: (Editable?) -> Unit, mask: Int) {
    doAfterTextChanged(afterTextChanged)
}

object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View) = view.setKeyboardVisible(true)
}

object ViewUtils {
    @JvmStatic
    fun hide(view: View) = view.hideView()

    @JvmStatic
    fun show(view: View) = view.showView()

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
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)
}

object StringUtils {
    @JvmStatic
    fun parseDouble(value: String?): Double = utils.NumberParser.parseDouble(value, 0.0)

    /** A weight in kilograms, in pounds. */
    @JvmStatic
    fun toPounds(kilograms: String?): String = (kilograms ?: "").kgToLb()
}

object UnitConverter {
    /** A weight in pounds, in kilograms. */
    @JvmStatic
    fun convert(pounds: String): String = pounds.lbToKg()
}

/*
 * Kotlin extensions and Java-callable wrappers for views: throttled clicks, visibility, short
 * animations, enabling, keyboard control and a day/night colour pick. Many are one-line forwards
 * to extensions such as hide, show and setOnClickListenerThrottled. With JvmMultifileClass, these
 * top-level functions join any others named ViewExtensionsKt in one facade, so Java sees them as
 * static methods of ViewExtensionsKt.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.concurrent.TimeUnit

/** Runs block at most once per interval; taps inside the window are dropped. */
fun <T : View> T?.throttleClick(interval: Long = 500L, block: T.() -> Unit) {
    // A null receiver gets no listener and no error.
    val view = this ?: return
    // block runs with the view as its receiver, and interval is read in milliseconds.
    view.setOnClickListener(ThrottleClickListener(interval, TimeUnit.MILLISECONDS) { block(view) })
}

fun View.setSafeClickListener(block: (View) -> Unit) = setOnClickListenerThrottled(block = block)

fun View.setOnSingleClickListener(block: (View) -> Unit) = setOnClickListenerThrottled(block = block)

fun View.setThrottleClickListener(listener: View.OnClickListener) = setOnClickListenerThrottled { listener.onClick(it) }

fun View?.gone() = this?.hide()

fun View?.visible() = this?.show()

fun View?.invisible() = this?.makeInvisible()

fun View.isDisplayed() = isVisible()

fun View?.setVisibleIf(condition: Boolean) = this?.setVisible(condition)

fun hideView(view: View) = view.hide()

/**
 * The JvmName annotations here give these plain functions the Java names hideOf, showOf,
 * makeInvisibleOf, setOnClickListenerThrottledOf and, below, pulseView and hideKeyboardOf.
 */
@JvmName("hideOf")
fun hide(view: View) = view.hide()

@JvmName("showOf")
fun show(view: View) = view.show()

@JvmName("makeInvisibleOf")
fun makeInvisible(view: View) = view.makeInvisible()

@JvmName("setOnClickListenerThrottledOf")
fun setOnClickListenerThrottled(view: View, block: (View) -> Unit) = view.setOnClickListenerThrottled(block = block)

fun View.prepareView() = show()

fun View.bindVisibilityChange(block: (View, Boolean) -> Unit) = onVisibilityChange(block)

/** Shows the view with a short fade-in. */
fun View.reveal() {
    // Alpha is zeroed before the view is shown so that it starts transparent, then it fades to
    // opaque over 300 ms.
    alpha = 0f
    show()
    animate().alpha(1f).setDuration(300L).start()
}

/** A short grow-and-back scale, to draw the eye to a changed value. */
fun View.pulse() {
    // Two 100 ms steps, to 1.1 and back to 1, make a 200 ms pulse; the return step is chained as
    // an end action.
    animate().scaleX(1.1f).scaleY(1.1f).setDuration(100L)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(100L).start() }.start()
}

@JvmName("pulseView")
fun pulse(view: View) = view.pulse()

fun release(view: View) {
    // cancel stops property animations started through animate(), such as those of reveal and
    // pulse, and clearAnimation stops a view Animation set on it.
    view.animate().cancel()
    view.clearAnimation()
}

fun onOptionClicked(view: View) = view.performHapticFeedback()

fun View.disableClick() {
    isClickable = false
}

fun View.disableView() {
    isEnabled = false
}

/** Disables the view and enables it again after the throttle window. */
fun View.disableTemporarily(millis: Long = 500L) {
    isEnabled = false
    // The posted action sets isEnabled to true after millis, whatever the state is by then. The
    // default of 500 ms matches throttleClick's default interval.
    postDelayed({ isEnabled = true }, millis)
}

fun View.resetState() {
    isSelected = false
}

fun View?.trackClick() = this?.let { SensorsDataAutoTrackHelper.trackViewOnClick(it) }

fun TextView.gray() = setTextColor(Color.GRAY)

fun TextView.black() = setTextColor(Color.BLACK)

/** This colour in day mode, darkColor in night mode. */
fun String.withColorMode(darkColor: String): Int =
    Color.parseColor(if (isNightModeActive()) darkColor else this)

/**
 * Only the app-wide default night mode is read. MODE_NIGHT_YES gives true, and
 * MODE_NIGHT_FOLLOW_SYSTEM compares the system resources' uiMode, masked to its night bits, with
 * UI_MODE_NIGHT_YES. Any other mode gives false. So "#FFFFFF".withColorMode("#000000") parses
 * "#000000" at night.
 */
private fun isNightModeActive(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
    AppCompatDelegate.MODE_NIGHT_YES -> true
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ->
        (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    else -> false
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.setKeyboardVisible(visible: Boolean) {
    if (!visible) return hideKeyboard()
    // Focus is requested first because the input method is shown for the focused view;
    // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun setInputFocus(view: View, visible: Boolean) = view.setKeyboardVisible(visible)

object KeyboardExtensions {
    // JvmStatic lets Java call these object members as statics, such as
    // KeyboardExtensions.showKeyboard(view, true), without INSTANCE; the objects below do the
    // same.
    @JvmStatic
    fun showKeyboard(view: View, visible: Boolean) = view.setKeyboardVisible(visible)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()
}

object StringExtKt {
    @JvmStatic
    fun kgToLb(value: String) = value.kgToLb()

    @JvmStatic
    fun trimTrailingZeros(value: String) = value.trimTrailingZeros()
}

object ColorExtensions {
    @JvmStatic
    fun kgToLb(value: String) = value.kgToLb()
}

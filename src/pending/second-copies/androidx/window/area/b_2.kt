/*
 * Runs a deferred action by type. Type 0 hands a presentation callback to
 * WindowAreaControllerImpl.b, and 1 hands an ActivityHandler to its static i. Any other value asks
 * the input method manager to show the soft keyboard for an edit text.
 */
package androidx.window.area

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.adjust.sdk.ActivityHandler

/**
 * Runs one of several posted actions, chosen by [type].
 */
class b_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                WindowAreaControllerImpl.b((target as WindowAreaPresentationSessionCallback))
            }
            1 -> {
                ActivityHandler.i((target as ActivityHandler))
            }
            else -> {
                (target as AppCompatEditText).run {
                    // The service is taken from the application context, not from the view's own
                    // context.
                    val ime = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    ime.showSoftInput(this, 1)
                }
            }
        }
    }
}

/*
 * Runnable that requests the soft keyboard for one edit text. SHOW_IMPLICIT marks the request as
 * not explicitly user-initiated, so the system may decline or later hide it.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

class KeyboardShower(private val editText: AppCompatEditText) : Runnable {
    override fun run() {
        val inputManager = editText.context.applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

}

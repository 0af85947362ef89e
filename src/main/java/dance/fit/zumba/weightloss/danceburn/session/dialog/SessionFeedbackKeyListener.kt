/*
 * Passes the feedback field's current text to the dialog's callback when Enter is pressed.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.KeyEvent
import android.view.View

class SessionFeedbackKeyListener(private val dialog: SessionFeedbackDialog) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            dialog.callback(dialog.binding.editText.text.toString())
        }
        // Returning false leaves the key event unconsumed, so the view still handles Enter on its
        // own.
        return false
    }

}

/*
 * Reports visibility when window focus changes, reading and updating the same KEY_VISIBILITY tag
 * as the other binding listeners.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.view.View
import android.view.ViewTreeObserver

class WindowFocusListener(
    private val view: View,
    private val block: (View, Boolean) -> Unit
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val oldTag = view.getTag(KEY_VISIBILITY) as? Boolean
        val isVisible = view.isVisibleInWindow()
        if (hasFocus) {
            // Unlike the shared check, a null tag differs from false, so the first focus gain
            // reports false for a hidden view.
            if (oldTag != isVisible) {
                block(view, isVisible)
                view.setTag(KEY_VISIBILITY, isVisible)
            }
        } else if (oldTag == true) {
            block(view, false)
            view.setTag(KEY_VISIBILITY, false)
        }
    }
}

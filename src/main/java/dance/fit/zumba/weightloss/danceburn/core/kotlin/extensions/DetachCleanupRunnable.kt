/*
 * Removes the listeners a visibility binding added: the global-layout, window-focus and optional
 * scroll listeners from the view's tree observer, and the hierarchy listeners from the given
 * groups.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class DetachCleanupRunnable(
    private val view: View,
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    private val focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
    private val scrollListenerRef: ViewTreeObserver.OnScrollChangedListener?,
    private val viewGroups: List<ViewGroup>
) : Runnable {
    override fun run() {
        // If the newer removal method throws, the deprecated removeGlobalOnLayoutListener is tried
        // for the same listener.
        try {
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        } catch (th: Exception) {
            view.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
        }
        view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        scrollListenerRef?.let {
            view.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        viewGroups.forEach {
            it.setOnHierarchyChangeListener(null)
        }
    }
}

/*
 * Ends a visibility binding when its view leaves the window. On detach it strips the observer and
 * hierarchy listeners, unregisters itself, and resets the bound flag so onVisibilityChange can
 * bind the view again.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

class AttachStateListener(
    private val view: View,
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    private val focusListener: ViewTreeObserver.OnWindowFocusChangeListener,
    private val scrollListenerRef: ViewTreeObserver.OnScrollChangedListener?,
    private val viewGroups: List<ViewGroup>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Listener removal runs now, while the window's observer is still reachable.
        DetachCleanupRunnable(
            v, layoutListener, focusListener,
            scrollListenerRef, viewGroups
        ).run()
        // Removing itself means a later re-bind adds a fresh listener instead of stacking onto
        // this one.
        view.removeOnAttachStateChangeListener(this)
        view.setTag(KEY_VISIBILITY_BOUND, false)
    }
}

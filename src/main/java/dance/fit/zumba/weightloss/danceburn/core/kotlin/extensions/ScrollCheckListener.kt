/*
 * Adapts a scroll-changed callback so every tree scroll reruns the supplied visibility check.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.view.ViewTreeObserver

class ScrollCheckListener(private val checkVisibility: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        checkVisibility()
    }
}

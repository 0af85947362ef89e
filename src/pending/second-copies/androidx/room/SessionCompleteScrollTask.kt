/*
 * A Runnable that either calls InvalidationTracker.a for kind 0 or, for any other kind, animates
 * the session-complete scroll view to its bottom.
 */
package androidx.room

import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity

class SessionCompleteScrollTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                InvalidationTracker.a(target as InvalidationTracker)
            }

            else -> {
                val activity = target as SessionCompleteActivity
                val endScrollView = (activity.binding as SessionCompleteActivityBinding).scrollView
                // The third argument makes the scroll last 1500 ms; the target y is the first
                // child's measured height.
                endScrollView.smoothScrollTo(0, endScrollView.getChildAt(0).measuredHeight, 1500)
            }
        }
    }
}

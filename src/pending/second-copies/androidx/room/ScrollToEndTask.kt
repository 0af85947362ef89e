/*
 * A Runnable that either calls QueryInterceptorDatabase.b for kind 0 or, for any other kind,
 * smoothly scrolls the session-complete screen's scroll view to the bottom.
 */
package androidx.room

import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity

class ScrollToEndTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                QueryInterceptorDatabase.b(target as QueryInterceptorDatabase)
            }

            else -> {
                val activity = target as SessionCompleteActivity
                val endScrollView = (activity.binding as SessionCompleteActivityBinding).scrollView
                // The target y is the first child's measured height, so that child must exist and
                // already be measured.
                endScrollView.smoothScrollTo(0, endScrollView.getChildAt(0).measuredHeight)
            }
        }
    }
}

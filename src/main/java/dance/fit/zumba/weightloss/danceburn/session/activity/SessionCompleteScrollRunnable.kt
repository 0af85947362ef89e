/*
 * Smoothly scrolls the completion screen to the bottom by using the first child's measured height
 * as the target. That height is 0 before layout, so this must run after measuring.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding

class SessionCompleteScrollRunnable(val activity: SessionCompleteActivity) : Runnable {
    override fun run() {
        val rootLayout = (activity.binding as SessionCompleteActivityBinding).scrollView
        rootLayout.smoothScrollTo(0, rootLayout.getChildAt(0).measuredHeight)
    }
}

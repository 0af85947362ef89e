/*
 * Runs a half-second animation from 1 to endValue, handing each frame to a height listener that
 * resizes the activity's animated view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator

class ExpandAnimationRunnable(val endValue: Float, val height: Int, val activity: ForcedPurchaseActivity7) : Runnable {
    override fun run() {
        val animator = ValueAnimator.ofFloat(1f, endValue).apply {
            duration = 500
            addUpdateListener(ForcedPurchaseActivity7HeightListener(endValue, height, activity))
        }
        animator.start()
    }
}

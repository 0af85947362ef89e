/*
 * Starts a 500 ms animation from 1 to targetScale, for example 1.0 up to 1.2, and hands each frame
 * to an update listener given the same scale, offset and activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator

class SkuUpsellAnimationRunnable(
    private val targetScale: Float,
    private val offset: Int,
    private val activity: SkuUpsellActivity
) :
    Runnable {
    override fun run() {
        val animator = ValueAnimator.ofFloat(1F, targetScale)
        animator.duration = 500
        animator.addUpdateListener(SkuUpsellAnimatorUpdateListener(targetScale, offset, activity))
        animator.start()
    }
}

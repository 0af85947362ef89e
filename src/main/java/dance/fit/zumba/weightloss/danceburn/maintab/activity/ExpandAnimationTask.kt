/*
 * Animates a value from 1.0 to targetScale over 500 ms. HeightAnimatorUpdateListener resizes the
 * hero image on each frame.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator

class ExpandAnimationTask(val targetScale: Float, val targetHeight: Int, val activity: SkuUpsellActivity) : Runnable {
    override fun run() {

        val scaleAnimator = ValueAnimator.ofFloat(1.0f, targetScale)
        scaleAnimator.duration = 500
        scaleAnimator.addUpdateListener(HeightAnimatorUpdateListener(targetScale, targetHeight, activity))
        scaleAnimator.start()
    }
}

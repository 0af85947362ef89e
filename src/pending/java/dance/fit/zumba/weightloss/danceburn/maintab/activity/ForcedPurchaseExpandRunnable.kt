/*
 * Builds and starts a 500 ms animation running from 1 to FRACTION. Its frames are applied by
 * ForcedPurchaseAnimatorUpdateListener, which gets the same FRACTION and height.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator

class ForcedPurchaseExpandRunnable(
    private val FRACTION: Float,
    private val height: Int,
    private val activity: ForcedPurchaseActivity7
) : Runnable {
    override fun run() {
        // Starting at 1 means the first frame sets the info view to the full height.
        val buttonExpandAnimator = ValueAnimator.ofFloat(1f, FRACTION)
        buttonExpandAnimator.duration = 500L
        buttonExpandAnimator.addUpdateListener(ForcedPurchaseAnimatorUpdateListener(
            FRACTION,
            height,
            activity
        ))
        buttonExpandAnimator.start()
    }
}

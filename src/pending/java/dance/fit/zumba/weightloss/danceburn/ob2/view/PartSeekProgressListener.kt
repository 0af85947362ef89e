/*
 * Copies each Int frame of the animator to the progress bar, and a non-Int value or a null bar
 * throws.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.animation.ValueAnimator

class PartSeekProgressListener(
    val partSeekView: ObPartSeekView
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        partSeekView.progressBar!!.progress = animation.animatedValue as Int
    }
}

/*
 * Moves the seek bar and the progress bar to the same Int value on each frame, keeping them in
 * step, and both bars must be set.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.animation.ValueAnimator

class PartSeekSyncListener(val partSeekView: ObPartSeekView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        partSeekView.seekBar!!.progress = progress
        partSeekView.progressBar!!.progress = progress
    }

}

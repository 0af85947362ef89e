/*
 * Writes each animated Int value to both the display and touch seek bars, keeping the two bars at
 * the same progress throughout the animation.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.animation.ValueAnimator

internal class SeekProgressSyncListener(
    private val seekView: ObPartSeekView
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Int
        seekView.displaySeekBar.progress = progress
        seekView.touchSeekBar.progress = progress
    }
}

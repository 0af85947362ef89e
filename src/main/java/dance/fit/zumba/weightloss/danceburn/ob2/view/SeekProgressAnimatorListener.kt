/*
 * Copies each animated Int value onto the part seek view's touch seek bar, so the animator must
 * produce Int values.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.animation.ValueAnimator

internal class SeekProgressAnimatorListener(
    private val seekView: ObPartSeekView
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Int
        seekView.touchSeekBar.progress = progress
    }
}

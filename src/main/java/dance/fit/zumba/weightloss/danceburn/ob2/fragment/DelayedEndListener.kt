/*
 * Runs a callback when an animator ends, but only while the fragment's activity exists and is not
 * finishing.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.Animator

class DelayedEndListener(
    val delay: Long,
    val fragment: WeightFeedbackFragment2,
    val callback: () -> Unit
) : Animator.AnimatorListener {
    var cancelled = false
    override fun onAnimationRepeat(animation: Animator) {
    }

    //动画结束时
    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well. Only a 1500 ms listener
        // skips the callback after a cancel; listeners with other delays still run it.
        if (delay == 1500L && cancelled) {
            return
        }
        val it = fragment.activity
        if (it != null && !it.isFinishing) {
            callback.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationStart(animation: Animator) {

    }
}

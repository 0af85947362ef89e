/*
 * Runs the given callback when an animation ends on its own; a cancel sets a flag that suppresses
 * the callback, and nothing runs if the activity is already finishing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator

class AnimatorEndCallback(
    private val activity: WeightLossAfterPracticeActivity, private val callback: () -> Unit
) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Android still calls onAnimationEnd after onAnimationCancel, so this flag is what skips
        // the callback in that case.
        if(cancelled) return
        if(activity.isFinishing)return
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}

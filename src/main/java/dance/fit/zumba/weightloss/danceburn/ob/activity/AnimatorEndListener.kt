/*
 * Runs a callback when an animation ends, unless the result activity is already finishing.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity

import android.animation.Animator

class AnimatorEndListener(
    val activity: ObNewGenerateResultActivity,
    val endCallback: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // still reaches this check.
        if (activity.isFinishing) return
        endCallback()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Runs endAction when an animation ends normally, not after a cancel or while the activity is
 * finishing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.Animator

class AnimatorEndCallbackListener(
    val activity: WeightLossAfterPracticeActivity,
    val endAction: () -> Unit
) :
    Animator.AnimatorListener {
    /**
     * A cancel is followed by an end callback, so this flag stops endAction from running then.
     */
    var cancelled = false
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        if (activity.isFinishing) return
        endAction()
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {}
}

package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends one phase of the welcome animation: the follow-up runs once the phase's animators end (a
 * tap cancels them, which ends them too), unless the page's view is already gone. duration is the
 * phase's length, kept for the phase that follows.
 */
class AnimatorEndListener(
    val duration: Long,
    private val fragment: WelcomeFragment,
    private val endAction: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.binding == null) return
        endAction()
    }
}

/*
 * Fades in and slides up the entrance image and entrance view together, by handing four animators
 * to the activity's startAnimators with Animator2Listener as the listener.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import utils.DensityUtils

class EntranceAnimationRunnable (val activity: WeightLossAfterPracticeActivity): Runnable{
    override fun run() {
        // An already visible image means the entrance was shown before, so a repeated run does
        // nothing.
        if (activity.binding.ivEntrance.isVisible()) {
            return
        }
        activity.binding.ivEntrance.show()
        activity.binding.entranceView.show()
        val alpha = ObjectAnimator.ofFloat(activity.binding.ivEntrance, "alpha", 0.0f, 1.0f)
        // Each view starts 10dp below its place and moves to translationY 0 while its alpha goes
        // from 0 to 1.
        val translate = ObjectAnimator.ofFloat(
            activity.binding.ivEntrance, "translationY",
            DensityUtils.dp2px(10f).toFloat(), 0.0f
        )
        val alpha2 = ObjectAnimator.ofFloat(activity.binding.entranceView, "alpha", 0.0f, 1.0f)
        val translate2 = ObjectAnimator.ofFloat(
            activity.binding.entranceView, "translationY",
            DensityUtils.dp2px(10f).toFloat(), 0.0f
        )
        activity.startAnimators(
            listOf(alpha, translate, alpha2, translate2),
            0,
            Animator2Listener(activity)
        )
    }
}

/*
 * Shows the button row of the post-practice weight-loss screen and, unless the activity is
 * finishing, runs two animators on it through the activity's startAnimators: alpha from 0 to 1 and
 * translationY from 10dp down to 0, with a listener built on the same activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWeightLossAfterPracticeBinding

import utils.DensityUtils

class FadeInRunnable(private val activity: WeightLossAfterPracticeActivity) : Runnable {
    override fun run() {
        // The runnable may run after the activity has begun finishing, so this check keeps it from
        // changing views or starting animators on a closing screen.
        if (activity.isFinishing) return
        (activity.binding as ActivityWeightLossAfterPracticeBinding).llButtons.show()
        activity.startAnimators(listOf(
            ObjectAnimator.ofFloat((activity.binding as ActivityWeightLossAfterPracticeBinding).llButtons, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat((activity.binding as ActivityWeightLossAfterPracticeBinding).llButtons, "translationY",
                DensityUtils.dp2pxFromInt(10).toFloat(), 0f)
        ), duration = 0, listener = WeightLossAfterPracticeAnimatorListener(activity))
    }
}

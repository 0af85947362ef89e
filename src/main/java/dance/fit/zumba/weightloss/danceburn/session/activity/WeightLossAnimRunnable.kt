/*
 * Runs the entry animation for the tips view on the weight loss screen shown after practice. It
 * reads the activity's binding, makes the tips view visible and hands two animators, one for alpha
 * and one for vertical translation, to the activity's startAnimators along with an
 * AnimatorCallback for the same activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWeightLossAfterPracticeBinding
import utils.DensityUtils

class WeightLossAnimRunnable(@JvmField val activity: WeightLossAfterPracticeActivity) : Runnable {
    override fun run() {
        // Skips all view work once the activity is finishing, so a late run does not animate a
        // screen that is closing.
        if (!activity.isFinishing) {
            // The tips view is shown first, then fades from alpha 0 to 1 while sliding up 10 dp
            // into its resting position.
            (activity.binding as ActivityWeightLossAfterPracticeBinding).tipsView.show()
            activity.startAnimators(
                listOf(
                    ObjectAnimator.ofFloat(
                        (activity.binding as ActivityWeightLossAfterPracticeBinding).tipsView,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        (activity.binding as ActivityWeightLossAfterPracticeBinding).tipsView,
                        "translationY",
                        DensityUtils.dp2px(10).toFloat(),
                        0f
                    )
                ),
                0,
                AnimatorCallback(activity)
            )
        }
    }
}

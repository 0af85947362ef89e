package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible

/** After the entrance the two texts fade in; after the texts, the tips. */
fun Animator2Listener(activity: WeightLossAfterPracticeActivity) = AnimatorEndCallback(activity) {
    activity.binding.root.post(
        if (activity.binding.tvWeightLossTitle.isVisible()) WeightLossAnimRunnable(activity)
        else AfterPracticeAnimRunnable(activity)
    )
}

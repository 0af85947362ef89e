package dance.fit.zumba.weightloss.danceburn.session.activity

/** After the tips, the button row fades in. */
fun AnimatorCallback(activity: WeightLossAfterPracticeActivity) = AnimatorEndCallback(activity) {
    activity.binding.root.post(FadeInRunnable(activity))
}

/** The button row is the last step: it takes taps once it has faded in. */
fun WeightLossAfterPracticeAnimatorListener(activity: WeightLossAfterPracticeActivity) =
    AnimatorEndCallbackListener(activity) { activity.binding.llButtons.isClickable = true }

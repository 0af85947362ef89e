package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show

import utils.DensityUtils

/**
 * Fades in the two weight loss texts while sliding them up 10 dp, all four animators together, then hands off to
 * Animator2Listener.
 */
class AfterPracticeAnimRunnable(private val activity: WeightLossAfterPracticeActivity) : Runnable {
    override fun run() {
        activity.apply {
            // If the first text is already visible the runnable returns, so a second run never restarts the
            // animation.
            if (binding.tvWeightLossTitle.isVisible()) return
            // The views are made visible first, because the alpha animators only change opacity,
            // starting from 0.
            binding.tvWeightLossTitle.show()
            binding.tvWeightLossText.show()
            playAnimators(
                listOf(
                    ObjectAnimator.ofFloat(
                        binding.tvWeightLossTitle,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.tvWeightLossTitle,
                        "translationY",
                        DensityUtils.dpToPx(10f).toFloat(),
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.tvWeightLossText,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.tvWeightLossText,
                        "translationY",
                        DensityUtils.dpToPx(10f).toFloat(),
                        0f
                    )
                ),
                delay = 0,
                callback = Animator2Listener(this)
            )
        }

    }
}

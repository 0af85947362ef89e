package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.ObjectAnimator

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.isVisible
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show

import util.DensityUtils

/**
 * Fades in c and e while sliding them up 10 dp, all four animators together, then hands off to
 * Animator2Listener.
 */
class AfterPracticeAnimRunnable(private val activity: WeightLossAfterPracticeActivity) : Runnable {
    override fun run() {
        activity.apply {
            // If c is already visible the runnable returns, so a second run never restarts the
            // animation.
            if (binding.c.isVisible) return
            // The views are made visible first, because the alpha animators only change opacity,
            // starting from 0.
            binding.c.show()
            binding.e.show()
            playAnimators(
                listOf(
                    ObjectAnimator.ofFloat(
                        binding.c,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.c,
                        "translationY",
                        DensityUtils.dpToPx(10f),
                        0f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.e,
                        "alpha",
                        0f,
                        1f
                    ),
                    ObjectAnimator.ofFloat(
                        binding.e,
                        "translationY",
                        DensityUtils.dpToPx(10f),
                        0f
                    )
                ),
                delay = 0,
                callback = Animator2Listener(this)
            )
        }

    }
}

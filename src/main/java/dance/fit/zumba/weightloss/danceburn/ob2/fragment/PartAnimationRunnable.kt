/*
 * Reveals the part screen's prompt and button by sliding and fading them in. The prompt set runs
 * for 250 ms and ends with AnimationSetupCallback. The button set runs for 500 ms and ends with
 * SetLazyLoadCallback, which gets the shared lazy-load counter.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import kotlin.jvm.internal.Ref
import util.dp

class PartAnimationRunnable(val lazyLoadCounter: Ref.IntRef, val fragment: PartFragment) : Runnable {
    override fun run() {
        val it = fragment.activity
        // Skips everything once the activity is gone or finishing, so no view is touched after
        // teardown.
        if (fragment.binding != null && it != null && !it.isFinishing) {
            fragment.binding.promptView.show()
            fragment.binding.button.show()
            val promptAlphaAnimator = ObjectAnimator.ofFloat(fragment.binding.promptView, "alpha", 0F, 1F)
            val btAlphaAnimator = ObjectAnimator.ofFloat(fragment.binding.button, "alpha", 0F, 1F)
            // The prompt starts 30 dp to the right of its place and the button 80 dp, and both
            // slide back to translation 0.
            val promptSlideAnimator = ObjectAnimator.ofFloat(fragment.binding.promptView, "translationX", 30.dp, 0F)
            val btSlideAnimator = ObjectAnimator.ofFloat(fragment.binding.button, "translationX", 80.dp, 0F)

            val babyBornSet = AnimatorSet()
            babyBornSet.duration = 250
            babyBornSet.playTogether(arrayListOf<Animator>(promptSlideAnimator, promptAlphaAnimator))
            babyBornSet.start()
            val promptImageAnimatorEndListener = PartAnimatorEndListener(fragment, AnimationSetupCallback)
            // The listener is added after start() but before the 250 ms end, so it still receives
            // the end event.
            babyBornSet.addListener(promptImageAnimatorEndListener)

            val showImageSet = AnimatorSet()
            showImageSet.duration = 500
            showImageSet.playTogether(arrayListOf<Animator>(btSlideAnimator, btAlphaAnimator))
            showImageSet.start()
            val babyShowImageAnimatorEndListener = PartAnimatorEndListener(fragment, SetLazyLoadCallback(lazyLoadCounter, fragment))
            showImageSet.addListener(babyShowImageAnimatorEndListener)

        }
    }
}

package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

/** Fades the first question's title in on the welcome page, then hands on to the first question. */
class ShowQuestionRunnable(private val fragment: WelcomeFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        fragment.animatorSet = AnimatorSet().apply {
            duration = 300L
            play(ObjectAnimator.ofFloat(binding.contentText, "alpha", 0f, 1f))
            addListener(AnimatorEndListener(300L, fragment, AnimationsEndAction(fragment)))
            start()
        }
    }
}

/*
 * Chains the body-shape contrast sequence. When the animator this listener is attached to ends,
 * the arrow is revealed and faded in. The end of that fade hands off to PagPlayListener for the
 * fireworks.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding

class BodyShapeAnimatorListener(val binding: Ob2BodyShapeContrastBinding, val fragment: BodyShapeContrastFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The arrow is made visible before the fade starts from alpha 0, so the fade-in can be
        // seen.
        binding.ivArrow.show()

        val arrowAlphaAnimator = ObjectAnimator.ofFloat(binding.ivArrow, "alpha", 0f, 1f).setDuration(500)
        arrowAlphaAnimator.addListener(PagPlayListener(binding, fragment))
        arrowAlphaAnimator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}

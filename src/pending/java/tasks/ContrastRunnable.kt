package tasks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.ObBodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.ob.fragment.BodyShapeContrastFragment
import utils.DensityUtils

/**
 * Slides the current and the target body shape cards in from the screen edges towards the centre
 * over `step` half-seconds, once they are laid out; nothing runs after the fragment's view is gone.
 */
class ContrastRunnable(
    private val fragment: BodyShapeContrastFragment,
    private val binding: ObBodyShapeContrastBinding,
    private val step: Int
) : Runnable {
    override fun run() {
        if (fragment.binding == null) return
        binding.currentShapeCard.visibility = View.VISIBLE
        binding.targetShapeCard.visibility = View.VISIBLE
        val screenWidth = fragment.requireContext().resources.displayMetrics.widthPixels
        val leftWidth = binding.currentShapeCard.width
        val rightWidth = binding.targetShapeCard.width
        val distance = (screenWidth - leftWidth - rightWidth - DensityUtils.dpToPx(16)) / 2
        val left = ObjectAnimator.ofFloat(binding.currentShapeCard, "translationX", -(leftWidth + distance).toFloat(), 0f)
        val right = ObjectAnimator.ofFloat(binding.targetShapeCard, "translationX", (rightWidth + distance).toFloat(), 0f)
        AnimatorSet().apply {
            duration = 500L * step
            playTogether(left, right)
            start()
        }
    }
}

/*
 * Resizes the info view on each frame to height multiplied by the animated value, so a height of
 * 300 with a value of 0.8 gives 240 pixels. The title, content and button views are shown once
 * that value equals FRACTION exactly.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator
import android.view.View

class SkuUpsellAnimatorUpdateListener(
    private val FRACTION: Float,
    private val height: Int,
    private val activity: SkuUpsellActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float animator, such as one built with ValueAnimator.ofFloat.
        val fraction = animation.animatedValue as Float
        val binding = activity.binding
        val funtamentalInfoView = binding.funtamentalInfoView
        val layoutParams = funtamentalInfoView.layoutParams
        layoutParams.height = (height * fraction).toInt()
        funtamentalInfoView.layoutParams = layoutParams
        if (fraction == FRACTION) {
            binding.expandedTitleView.visibility = View.VISIBLE
            binding.expandedContentView.visibility = View.VISIBLE
            binding.expandedButtonView.visibility = View.VISIBLE
        }
    }
}

/*
 * On every animation frame, sets the info view's height to height times the animated value. For
 * example, a height of 400 with a value of 0.5 gives 200 pixels. Once the value reaches FRACTION,
 * the three expanded views are revealed.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator
import android.view.View

class ForcedPurchaseAnimatorUpdateListener(
    private val FRACTION: Float,
    private val height: Int,
    private val activity: ForcedPurchaseActivity7
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float

        val binding = activity.binding
        val funtamentalInfoView = binding.funtamentalInfoView
        val layoutParams = funtamentalInfoView.layoutParams
        layoutParams.height = (height * fraction).toInt()
        funtamentalInfoView.layoutParams = layoutParams

        // The views appear only when the animated value equals FRACTION exactly;
        // ForcedPurchaseExpandRunnable passes FRACTION as the animation's end value.
        if (fraction == FRACTION) {
            binding.expandedTitleView.visibility = View.VISIBLE
            binding.expandedContentView.visibility = View.VISIBLE
            binding.expandedButtonView.visibility = View.VISIBLE
        }
    }
}

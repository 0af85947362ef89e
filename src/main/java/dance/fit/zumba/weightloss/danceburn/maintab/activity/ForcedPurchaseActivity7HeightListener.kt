/*
 * Scales the animated view's height by each animation frame's value and, once the frame value
 * equals endValue, makes three further views visible.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator
import android.view.View

class ForcedPurchaseActivity7HeightListener(
    val endValue: Float,
    val height: Int,
    val activity: ForcedPurchaseActivity7
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val layoutParams = activity.binding.animatedView.layoutParams
        // The new height is the base height times the current factor, truncated toward zero; with
        // height 200 and value 1.5 this gives 300 pixels.
        layoutParams.height = (height * value).toInt()
        activity.binding.animatedView.layoutParams = layoutParams
        // Reveal the remaining views once the expansion has finished
        if (value == endValue) {
            activity.binding.firstView.visibility = View.VISIBLE
            activity.binding.secondView.visibility = View.VISIBLE
            activity.binding.thirdView.visibility = View.VISIBLE
        }
    }
}

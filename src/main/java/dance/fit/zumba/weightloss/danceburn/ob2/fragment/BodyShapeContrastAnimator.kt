/*
 * Runs as a Runnable that slides firstCardView in from the left and secondCardView in from the
 * right, both ending at their laid-out positions after 500 ms together. When they finish, the set
 * reports to BodyShapeAnimatorListener.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding
import utils.DensityUtils

/**
 * Slides the two body shape views in from the screen edges towards the centre.
 */
class BodyShapeContrastAnimator(val mBinding: Ob2BodyShapeContrastBinding, val fragment: BodyShapeContrastFragment) :
    Runnable {

    override fun run() {
        // Nothing is shown or animated once the fragment's binding is null.
        if (fragment.binding == null){
            return
        }
        mBinding.let {
            it.firstCardView.visibility = View.VISIBLE
            it.secondCardView.visibility = View.VISIBLE

            val displayMetrics = fragment.requireContext().resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val leftWidth = it.firstCardView.width
            val rightWidth = it.secondCardView.width
            // Integer pixel offset added beyond each card's width after a 16 dp allowance; e.g.
            // screen 1080, cards 400 and 400, allowance 48 gives (1080-800-48)/2 = 116, so the
            // left card starts at -516.
            val distance = (screenWidth - leftWidth - rightWidth - DensityUtils.dpToPx(16)) / 2


            val leftAnimator = ObjectAnimator.ofFloat(it.firstCardView, "translationX", -(leftWidth + distance).toFloat(), 0f)
                .setDuration(500)

            val rightAnimator = ObjectAnimator.ofFloat(it.secondCardView, "translationX", (rightWidth + distance).toFloat(), 0f)
                .setDuration(500)


            val animatorSet = AnimatorSet()
            animatorSet.playTogether(leftAnimator, rightAnimator)
            animatorSet.start()

            animatorSet.addListener(BodyShapeAnimatorListener(it, fragment))
        }
    }

}

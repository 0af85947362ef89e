/*
 * Shows a pair of body images under a highlighted title and moves on to PartFragment when its
 * button is pressed. All setup runs in setLazyLoad: it tracks the page show, adjusts the layout on
 * short screens and then wires the button. Page show, continue and back are all tracked under the
 * same headline with code 2.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentBodyTypeContrastBinding
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.tools.ImageUrlHelper
import dance.fit.zumba.weightloss.danceburn.tools.TextStyleHelper
import utils.DensityUtils
import tracking.TrackingHelper
import viewext.markClicked
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick

/**
 * 显示身材对比图的引导页
 */
class BodyTypeContrastFragment : BaseOBFragment<ObFragmentBodyTypeContrastBinding>() {
    private var headline:String = "YOU WILL ACHIEVE A HEALTHIER PHYSIQUE!"
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated with a null parent and not attached, so no layout params come from the
        // container here.
        return ObFragmentBodyTypeContrastBinding.inflate(inflater, null, false)
    }

    @SuppressLint("SetTextI18n")
    override fun setLazyLoad() {
        TrackingHelper.trackPageShow("", headline, 2)
        // On short screens the button sits 16 dp above the bottom. When ImageUrlHelper does not
        // report the default image, the title also moves to 32 dp from the top and both images
        // switch to bundled drawables.
        if (DensityUtils.isShortScreen(getHostActivity())){
            var layoutParams = binding.bottomButton.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtils.dp2px(16)
            binding.bottomButton.layoutParams = layoutParams

            if (!ImageUrlHelper.isDefaultImage()){
                var layoutParams = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = DensityUtils.dp2px(32)
                binding.titleText.layoutParams = layoutParams

                binding.firstImage.setImageResource(R.drawable.ob_image_ba_1)
                binding.secondImage.setImageResource(R.drawable.ob_image_ba_2)

                // Both images get a fixed 145:220 width-to-height ratio, set on a ConstraintSet
                // cloned from contentLayout. beginDelayedTransition must be called before applyTo
                // so that the change is animated.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.contentLayout)
                val width = 145
                val height = 220
                constraintSet.setDimensionRatio(R.id.first_image, "$width:$height")
                constraintSet.setDimensionRatio(R.id.second_image, "$width:$height")

                TransitionManager.beginDelayedTransition(binding.contentLayout)
                constraintSet.applyTo(binding.contentLayout)
            }
        }
        binding.titleText.text = TextStyleHelper.highlightText(
            getString(R.string.obnewabt_text),
            Color.parseColor("#FF63EC")
        )
        binding.bottomButton.throttleClick {
            binding.bottomButton.markClicked()
            TrackingHelper.trackClick("", headline, "continue", 2)
            // After the click is marked and tracked, opens PartFragment.newInstance(2) with zero
            // delay.
            showFragmentDelayed(PartFragment.newInstance(2), 0)
        }
    }

    override fun onBackPressed() {
        TrackingHelper.trackClick("", headline, "返回", 2)
        // Back tracks the click and pops exactly one step.
        popBackSteps(1)
    }

    override fun onPauseHook() {
    }
}

/*
 * On each animator frame, sets the hero image height to the current scale times targetHeight. When
 * the value equals endScale, it reveals the CTA, bottom and close views.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ValueAnimator
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySkuUpshellBinding

class HeightAnimatorUpdateListener(val endScale: Float, val targetHeight: Int, val activity: SkuUpsellActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = (activity.binding as ActivitySkuUpshellBinding)
        val scale = animation.animatedValue as Float
        val lps = binding.heroImage.layoutParams
        // The result is truncated to Int: a scale of 1.25 with targetHeight 500 gives 625, and
        // 1.001 gives 500.
        lps.height = (scale * targetHeight).toInt()
        binding.heroImage.layoutParams = lps
        // Exact float equality holds only on the frame whose value is endScale, which the final
        // frame of ofFloat(1.0, endScale) produces.
        if (scale == endScale) {
            binding.ctaLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            binding.closeButton.visibility = View.VISIBLE
        }
    }
}

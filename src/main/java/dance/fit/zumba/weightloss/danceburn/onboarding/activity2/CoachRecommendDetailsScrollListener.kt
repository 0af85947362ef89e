/*
 * Ties the color of the title bar and status bar to the vertical scroll of a NestedScrollView. The
 * color blends from the black_07 color resource toward opaque white while scrolling down, and back
 * again while scrolling up.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import androidx.core.widget.NestedScrollView
import com.google.android.material.animation.ArgbEvaluatorCompat
import dance.fit.zumba.weightloss.danceburn.R
import util.DensityUtil

class CoachRecommendDetailsScrollListener(
    val activity: CoachRecommendDetailsActivity
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fades the header from the theme color to white over the first 275 units of scroll
        val moveEnd = scrollY.toFloat()  / DensityUtil.dpToPx(275)
        // The two takeIf steps clamp the ratio into 0..1. If dpToPx(275) gives 550, then scrollY
        // 275 yields 0.5, and scrollY 1100 yields 2, which is clamped to 1.
        var fraction = 1f.takeIf {
            moveEnd > 1f
        } ?: moveEnd
        fraction = 0f.takeIf {
            fraction < 0f
        } ?: fraction
        // The end color -1 is the int 0xFFFFFFFF, which is opaque white, reached at fraction 1.
        val evaluate = ArgbEvaluatorCompat.getInstance().evaluate(
            fraction,
            activity.resources.getColor(R.color.black_07),
            -1
        ) as Number
        val argb = evaluate.toInt()
        activity.binding.rlTitle.setBackgroundColor(argb)
        activity.binding.statusBar.setBackgroundColor(argb)
    }
}

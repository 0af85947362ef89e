/*
 * Blends the title bar and status bar color from color_b0b6bd toward white as the page scrolls
 * down over the first 275dp.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.google.android.material.animation.ArgbEvaluatorCompat
import dance.fit.zumba.weightloss.danceburn.R
import utils.DensityUtils

class ScrollColorChangeListener (val activity: ClassRecommendDetailsActivity): NestedScrollView.OnScrollChangeListener{
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        var mHeight: Float = DensityUtils.dp2px(275f).toFloat()
        // This is float division: at 2 px per dp mHeight is 550, so scrollY 275 gives 0.5, halfway
        // between the colors, and anything past 550 is clamped to white.
        var ratio: Float = scrollY / mHeight
        if (ratio > 1f) ratio = 1f
        if (ratio < 0) ratio = 0f
        val color: Int = ArgbEvaluatorCompat.getInstance().evaluate(
            ratio, activity.getResources().getColor(R.color.color_b0b6bd),
            Color.WHITE
        )
        activity.binding.viewTitleBar.setBackgroundColor(color)
        activity.binding.viewStatusBar.setBackgroundColor(color)
    }
}

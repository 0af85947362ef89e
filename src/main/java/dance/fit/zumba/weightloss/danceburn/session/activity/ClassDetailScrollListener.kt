/*
 * Fades the class-details toolbar and status bar background from a resource colour toward white as
 * the scroll view moves through its first 275 dp.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.google.android.material.animation.ArgbEvaluatorCompat
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityClassRecommendDetailsBinding
import utils.DensityUtils

class ClassDetailScrollListener(private val activity: ClassRecommendDetailsActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Progress is scroll offset over 275 dp; e.g. scrolling half that height gives 0.5, and
        // anything past it would exceed 1, hence the clamps to 0..1 below.
        var fraction = scrollY.toFloat() / DensityUtils.dp(275)
        if (fraction > 1) {
            fraction = 1f
        }

        if (fraction < 0) {
            fraction = 0f
        }

        // Both bars get the same blended colour so they stay matched; the activity's binding must
        // be an ActivityClassRecommendDetailsBinding or the casts throw.
        val currentColor =
            ArgbEvaluatorCompat.getInstance().evaluate(fraction, activity.resources.getColor(R.color.color_FFFFFFF), Color.WHITE);
        (activity.binding as ActivityClassRecommendDetailsBinding).toolbar.setBackgroundColor(currentColor)
        (activity.binding as ActivityClassRecommendDetailsBinding).statusBar.setBackgroundColor(currentColor)
    }

}

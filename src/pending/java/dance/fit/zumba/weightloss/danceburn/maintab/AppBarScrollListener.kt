/*
 * Updates the purchase screen's title text and close icon as its app bar collapses, reading the
 * binding from the activity on each offset change. The branches are checked in order, so the fully
 * collapsed test wins before the near-collapsed one.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewInAppPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DensityUtils

class AppBarScrollListener(private val activity: InAppPurchaseActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val mBinding = activity.mBinding as ActivityNewInAppPurchaseBinding
        when {
            // Fully expanded: hide the title and restore the default close icon.
            verticalOffset == 0 -> {
                mBinding.titleText.visibility = View.GONE
                mBinding.closeImage.setImageResource(R.drawable.ic_action_bar_close)
            }
            // fully collapsed: show the title bar
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                mBinding.titleText.visibility = View.VISIBLE
                // In dark mode the close icon is left unchanged.
                if (!CommonToolsUtils.isDarkMode(activity)) {
                    mBinding.closeImage.setImageResource(R.drawable.ic_action_bar_close_check)
                }
            }
            // within 56dp of collapsing: only switch the close icon
            verticalOffset < 0 && Math.abs(verticalOffset) >= appBarLayout.totalScrollRange - DensityUtils.dip2px(
                56
            ) -> {
                // In this band the title's visibility is left as it was, so scrolling back from
                // collapsed keeps it shown until the else branch. Example: with a 300px range and
                // 56dp = 168px at 3x density, the band covers offsets -132 to -299.
                if (!CommonToolsUtils.isDarkMode(activity)) {
                    mBinding.closeImage.setImageResource(R.drawable.ic_action_bar_close_check)
                }
            }
            else -> {
                mBinding.titleText.visibility = View.GONE
                mBinding.closeImage.setImageResource(R.drawable.ic_action_bar_close)
            }
        }
    }
}

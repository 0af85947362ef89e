/*
 * Updates the purchase screen header as its AppBarLayout collapses. The verticalOffset is 0 when
 * fully expanded and negative while scrolling up. The title text's visibility and the close icon
 * are chosen from how far it has collapsed.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DensityUtils
import kotlin.math.abs

class InAppPurchaseOffsetListener(val activity: InAppPurchaseActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.binding.run {
            // When fully expanded, the title is hidden and the close icon is set to old2.
            if (verticalOffset == 0) {
                blackTextFirst.visibility = View.GONE
                ivClose.setImageResource(R.drawable.iap_nav_iamge_old2)
            } else {
                // AppBarLayout完全折叠：verticalOffset为负数，绝对值达到totalScrollRange
                val isFullyCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // 检测滑动过程中的最小化 (接近关闭状态)
                val isNearlyCollapsed = verticalOffset < 0 && abs(verticalOffset) >= (appBarLayout.totalScrollRange - DensityUtils.dpToPx(56))
                // Example: with totalScrollRange 300 px and 56 dp as 168 px, an offset of -300 is
                // fully collapsed and shows the title. An offset of -200 is nearly collapsed,
                // since 200 is at least 132, and leaves the title's visibility unchanged. An
                // offset of -100 falls to the last branch and hides the title. In dark mode, the
                // two collapsed branches leave the icon as it is.
                if (isFullyCollapsed) {
                    blackTextFirst.visibility = View.VISIBLE
                    if (CommonToolsUtils.isDarkMode(activity).not()) {
                        ivClose.setImageResource(R.drawable.iap_nav_image_old1)
                    }
                } else if (isNearlyCollapsed) {
                    // 滑动过程中接近最小化
                    if (CommonToolsUtils.isDarkMode(activity).not()) {
                        ivClose.setImageResource(R.drawable.iap_nav_image_old1)
                    }
                } else {
                    // 正在展开或滑动过程中
                    blackTextFirst.visibility = View.GONE
                    ivClose.setImageResource(R.drawable.iap_nav_iamge_old2)
                }
            }
        }
    }
}

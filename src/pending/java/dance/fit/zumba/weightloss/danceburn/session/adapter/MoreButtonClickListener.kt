/*
 * Opens the "more" popup for a session card on the main screen and fits it to the tapped button.
 * On a DanceMainActivity it dims the window to half alpha, shows the popup offset from the button
 * and may widen the indicator's right margin. It then shows the blocked or unblocked item from the
 * session's status. It also attaches a dismiss listener for the window and a
 * ProgramMoreItemListener carrying the same position, day, adapter, session and title.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.view.View
import android.widget.LinearLayout

import utils.DensityUtils

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeScMorePopupWindow
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

class MoreButtonClickListener(
    private val position: Int,//当前点击课程在当天的位置
    private val dayIndex: Int,//当前item是第几天
    private val bannerAdapter: ProgramItemBannerAdapter,
    private val recommendBean: RecommendListBean,
    private val sessionTitle: String
    ) : View.OnClickListener{
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100142, "", "")
        val context = v.context
        // Any other context gets only the tracking call above.
        if (context is DanceMainActivity) {
            val window = context.window
            val params = window.attributes
            params.alpha = 0.5f
            window.attributes = params
            val location = IntArray(2)
            // location[0] is the button's x on screen, compared with a fixed 122dp mark below.
            v.getLocationOnScreen(location)
            val moreBtnCenterX = location[0]
            val cardScreenCenterX: Int = bannerAdapter.context.run { DensityUtils.dpToPx(this , 122f) }
            val moreBtnRightPadding: Int = DensityUtils.dpToPx(
                context,
                122f - 14f
            )
            val voiceWindow = HomeScMorePopupWindow(context)
            val paddingDp = bannerAdapter.context.run {
                DensityUtils.dpToPx(this, 8f)
            }
            // The popup sits 108dp (122 minus 14) left of and 8dp above the button's drop-down
            // position.
            voiceWindow.showAsDropDown(v, -moreBtnRightPadding, -paddingDp)
            // When the button lies left of the 122dp mark, the margin grows by the gap minus 16dp;
            // e.g. at density 2, mark 244px and x 100 give 244 - 100 - 32 = 112px.
            if (cardScreenCenterX > moreBtnCenterX) {
                val distanceToCardCenter = cardScreenCenterX - moreBtnCenterX
                val rightPadding = bannerAdapter.context.run {
                    DensityUtils.dpToPx(
                        this,
                        16f
                    )
                }
                val horizontalOffset = distanceToCardCenter - rightPadding
                with(voiceWindow.binding) {
                    val params = indicator.layoutParams as LinearLayout.LayoutParams
                    params.rightMargin =
                        params.rightMargin + horizontalOffset
                    indicator.layoutParams = params
                }
            }
            voiceWindow.setOnDismissListener(
                WindowAlphaResetListener(window)
            )
            // Status 0 shows blockedItem and hides unblockedItem; any other status does the
            // reverse.
            val isBlocked = recommendBean.status == 0
            with(voiceWindow.binding) {
                blockedItem.visibility = if (isBlocked) View.VISIBLE else View.GONE
                unblockedItem.visibility = if (isBlocked) View.GONE else View.VISIBLE
            }
            voiceWindow.setItemClickListener(
                ProgramMoreItemListener(
                    position,
                    dayIndex,
                    bannerAdapter,
                    recommendBean,
                    sessionTitle
                )
            )
        }
    }
}

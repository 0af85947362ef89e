/*
 * Handles the three actions of the session card's "more" popup, tracking each click first. Details
 * and screen casting share one VIP gate. Gated sessions record a purchase source and open the
 * in-app purchase screen. Otherwise details opens the session within its program, and casting
 * shows a CommonDialog whose listener receives this listener's values. Changing classes is handed
 * to the banner adapter's child adapter.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeScMorePopupWindow
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dialog.common.CommonDialog
import dialog.common.DialogParams
import font.FontManager
import state.AppState

class ProgramMoreItemListener(
    private val position: Int,//当前点击课程在当天的位置
    private val dayIndex: Int,//当前item是第几天
    private val bannerAdapter: ProgramItemBannerAdapter,
    private val recommendBean: RecommendListBean,
    private val source: String
) : HomeScMorePopupWindow.setOnItemClkListener {
    override fun onDetailsClick() {
        EventTracker.trackClick(0, 100143, "","More details")
        // The formatted description becomes the detail value of the tracking event below.
        val detailRec = DescriptionFormatter.format(
            recommendBean,
            StringBuilder(), ""
        )
        // Inside run, context, todayIndex, programDetail and orderDay resolve to bannerAdapter
        // members.
        bannerAdapter.run {
            // dayIndex equal to todayIndex + 1 (e.g. today 2, day 3) picks the current-day card
            // label, otherwise the past-day one, with source appended.
            EventTracker.trackClick(
                10001,
                100003,
                detailRec,
                (if (dayIndex == (todayIndex + 1)) "智能课表_当天_卡片" else "智能课表_过去_卡片") + source
            )
            val isVip = recommendBean.getIs_vip()
            // Gate: is_vip 1, not super VIP and is_beta 0, with no is_trial check; gated sessions
            // record source 10019 with the session id before the purchase screen.
            if (isVip == 1 && !UserPreferences.getInstance().isSuperVip && recommendBean.getIs_beta() == 0) {
                SourceReferUtils.getInstance()
                    .setSource(10019, recommendBean.getSession_id())
                context.startActivity(IntentFactory.createInAppPurchaseIntent(context))
            } else {
                // Ungated sessions set entrySource to 1 and open details with the program id and
                // orderDay.
                AppState.entrySource = 1
                context.startActivity(
                    IntentFactory.createSessionDetailIntentWithProgram(
                        context,
                        recommendBean.getSession_id(),
                        programDetail.getProgram_id(),
                        orderDay
                    )
                )
            }
        }
    }
    override fun onChangeClassClick() {
        EventTracker.trackClick(0, 100143, "", "Change classes")
        // The child adapter receives the program id, day, slot position and current session id.
        bannerAdapter.childAdapter.changeSession(
            bannerAdapter.programDetail.getProgram_id(),
            bannerAdapter.orderDay, position, recommendBean.getSession_id()
        )
    }
    override fun onScreenCastClick() {
        EventTracker.trackClick(0, 100143, "", "Screen casting")
        val isVip = recommendBean.getIs_vip()
        // The same VIP gate as details; only ungated sessions reach the dialog.
        if (isVip == 1 && !UserPreferences.getInstance().isSuperVip && recommendBean.getIs_beta() == 0) {
            SourceReferUtils.getInstance()
                .setSource(10019,recommendBean.getSession_id())
            bannerAdapter.context.startActivity(IntentFactory.createInAppPurchaseIntent(bannerAdapter.context))
        } else {
            EventTracker.trackPageViewSimple(10091, "智能课表更多按钮")
            val type = DialogType.TOP_IMG_HORIZONTAL_BTN
            val typeface = FontManager.instance.getFont(4)
            val params = DialogParams()
            params.type = type
            params.typeface = typeface
            params.cancelable = true
            params.title = bannerAdapter.context.getString(2131820782)
            params.subtitle = bannerAdapter.context.getString(2131820781)
            params.positiveBtn = bannerAdapter.context.getString(2131822484)
            params.negativeBtn = bannerAdapter.context.getString(2131822483)
            params.imageRes = 2131231239
            params.colorRes = 2131099710
            params.imageRatio = "375:230"
            params.listener = ProgramBannerDialogListener(position, dayIndex, bannerAdapter, recommendBean, source)
            val dialog = CommonDialog(bannerAdapter.context, 0)
            dialog.params = params
            dialog.show()
        }
    }
}

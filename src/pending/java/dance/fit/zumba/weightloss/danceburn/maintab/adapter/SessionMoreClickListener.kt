/*
 * Handles the three choices of a session's "more" popup in a program day list: open details,
 * change the class, or cast to a screen. Each handler logs a click first, then reads the adapter's
 * context, program id or current day. Details and casting share one lock test: a VIP-only,
 * non-beta session for a user who is not super VIP leads to the purchase screen after a purchase
 * source is recorded. Changing is passed to the parent adapter's dialog, and casting shows a
 * dialog whose buttons are handled by ProjectionDialogClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter
import dance.fit.zumba.weightloss.danceburn.maintab.view.HomeScMorePopupWindow
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dialog.common.CommonDialog
import dialog.common.DialogParams
import state.AppState

class SessionMoreClickListener(
    val adapter: ProgramStageSessionItemAdapter,
    val dayIndex: Int,
    val sessionIndex: Int,
    val itemPosition: Int,
    val session: RecommendListBean,
    val dayBean: ProgramDetailBean.DayListBean,
    val source: String
) : HomeScMorePopupWindow.setOnItemClkListener {
    override fun onMoreDetailsClick() {
        EventTracker.trackClick(0, 100143, "", "More details")
        // The label depends on whether adapter.currentDay equals dayIndex + 1, since dayIndex
        // counts from zero. For example, dayIndex 2 with currentDay 3 gets the "today" label, and
        // any other day gets the "past" label, with source appended.
        EventTracker.trackClick(
            10001,
            100003,
            DescriptionFormatter.format(session, StringBuilder(), ""),
            (if (adapter.currentDay != dayIndex + 1) "智能课表_过去_卡片" else "智能课表_当天_卡片") + source
        )
        val context = adapter.context
        // This is the negated lock test. A session opens if it is not VIP-only, or the user is
        // super VIP, or it is beta.
        if (!(session.is_vip == 1 && !UserPreferences.getInstance().isSuperVip() && session.is_beta == 0)) {
            // The entry type is set before the detail screen starts.
            AppState.sessionEntryType = 1
            context.startActivity(
                IntentFactory.createSessionDetailIntentWithProgram(
                    context, session.session_id, adapter.programId, dayIndex
                )
            )
            return
        }
        // Source 10019 and the session id are recorded before the purchase screen opens.
        SourceReferUtils.getInstance().setSource(10019, session.session_id)
        context.startActivity(IntentFactory.createInAppPurchaseIntent(context))
    }

    override fun onChangeClassesClick() {
        EventTracker.trackClick(0, 100143, "", "Change classes")
        // The trailing null is passed as the last argument.
        adapter.parentAdapter.showChangeSessionDialog(
            adapter.programId,
            dayIndex,
            sessionIndex,
            itemPosition,
            session.session_id, null
        )
    }

    override fun onScreenCastingClick() {
        EventTracker.trackClick(0, 100143, "", "Screen casting")
        val context = adapter.context
        // 如果需要会员且未开启VIP 则跳转购买页面
        if (session.is_vip == 1 && !UserPreferences.getInstance().isSuperVip() && session.is_beta == 0) {
            SourceReferUtils.getInstance().setSource(10019, session.session_id)
            context.startActivity(IntentFactory.createInAppPurchaseIntent(context))
            return
        }
        // This event is logged only after the lock test passes, so locked sessions never log it.
        EventTracker.trackEvent(
            10091,
            "智能课表更多按钮"
        )
        val params = DialogParams().apply {
            type = DialogType.TOP_IMG_HORIZONTAL_BTN
            title =
                context.getString(2131820782)
            subtitle =
                context.getString(2131820781)
            positiveBtn = context.getString(2131822484)
            negativeBtn = context.getString(2131822483)
            imgId = 2131231239
            negativeBtnColor = 2131099710

            // Width-to-height ratio of the top image.
            imgRatio = "375:230"
            itemClickListener =
                ProjectionDialogClickListener(
                    sessionIndex,
                    dayIndex,
                    adapter,
                    dayBean,
                    session
                )
        }
        // The params are assigned before show() so the dialog is configured when it appears.
        CommonDialog(context, 0).also {
            it.params = params
        }.show()
    }
}

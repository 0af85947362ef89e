/*
 * Click handler for the popup's more-details entry. It logs two analytics events, one of them
 * labelled as a today or a past card. It then opens either the in-app purchase screen or the
 * session detail screen through the item adapter's context, and it always dismisses the popup.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import state.SessionEntryState;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramSessionData;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageSessionItemAdapter;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

// 【更多详情】
public final class MoreDetailsClickListener implements View.OnClickListener {
    public final HomeScMorePopupWindow popupWindow;

    public MoreDetailsClickListener(HomeScMorePopupWindow t) {
        this.popupWindow = t;
    }

    @Override
    public void onClick(View v) {
        HomeScMorePopupWindow t = this.popupWindow;
        ProgramSessionData sessionData = t.adapter;
        // When the popup holds no data, it is only dismissed.
        if (sessionData != null) {
            EventTracker.track(0, 100143, "", "More details");
            ProgramStageSessionItemAdapter itemAdapter = sessionData.sessionAdapter;
            RecommendListBean session = sessionData.session;
            String sessionIdText = "" + session.getSession_id();
            int currentDay = itemAdapter.currentDayOrder;
            int dayIndex = sessionData.dayIndex;
            // 当天的卡片与过去的卡片分开统计
            EventTracker.track(10001, 100003, sessionIdText,
                    (currentDay == dayIndex + 1 ? "\u667a\u80fd\u8bfe\u8868_\u5f53\u5929_\u5361\u7247"
                    : "\u667a\u80fd\u8bfe\u8868_\u8fc7\u53bb_\u5361\u7247").concat(sessionData.trackSuffix));
            int isVip = session.getIs_vip();
            Context context = itemAdapter.context;
            // The purchase screen opens only when the session is marked VIP, the user is not a
            // member and the session is not beta. Beta VIP sessions open normally.
            if (isVip == 1 && !MemberManager.getInstance().isVip() && session.getIs_beta() == 0) {
                // 会员课程且非会员：进入购买页
                SourceReferUtils.getInstance().setSource(10019, session.getSession_id());
                context.startActivity(NavigationIntents.buildInAppPurchaseIntent(context));
            } else {
                // This static entry type is set before the detail activity starts, so it is
                // already in place when that screen begins.
                SessionEntryState.entryType = 1;
                context.startActivity(NavigationIntents.buildSessionDetailWithPlanIntent(context, session.getSession_id(), itemAdapter.programId, dayIndex, itemAdapter.planId));
            }
        }
        t.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

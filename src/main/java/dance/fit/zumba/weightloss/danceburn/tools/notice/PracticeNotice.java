/*
 * Sends the coach-recommendation reminder when the per-user stored reminder time contains the
 * current time string and no final practice session id has been stored for that user. It builds a
 * title and message from resources and a JSON link that names a page and a tab, then shows the
 * notification with the fixed id 999997 and the same type 9 used by the daily reminder.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;
import android.text.TextUtils;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import analytics.EventTracker;
import logging.Logger;
import pushnotify.PushNotificationHelper;

public final class PracticeNotice {

    /**
     * 到了设定的练习提醒时间且还没有最终练习记录时，发送教练推荐提醒
     */
    public static void sendPracticeNotice(Context context) {

        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        String noticeTimeKey = "mini_ob_practice_notification_time_" + MemberManager.getInstance().getUid();
        // contains is used rather than equals, so the stored value only needs to include the
        // current time string, not equal it.
        boolean needSendNotification = cacheManager.preferences.getString(noticeTimeKey, "").contains(CommonToolsUtils.getCurrentTimeString());
        CommonCacheManager sessionCacheManager = CommonCacheManager.getInstance();
        String sessionIdKey = "mini_ob_final_practice_session_id_" + MemberManager.getInstance().getUid();
        // A non-empty stored session id suppresses the reminder.
        String noticeSessionId = sessionCacheManager.preferences.getString(sessionIdKey, "");
        if (needSendNotification && TextUtils.isEmpty(noticeSessionId)) {

            int notifyTitleResId = R.string.practice_notice_title;
            String notifyTitle = context.getString(notifyTitleResId);

            int notifyContentResId = R.string.practice_notice_content;
            String notifyContent = context.getString(notifyContentResId);
            String clickTarget = "dance.fit.zumba.weightloss.danceburn.ob2.activity.CoachRecommendDetailsActivity";
            // The JSON is built by concatenation, with clickTarget inserted as it is, so the
            // target must contain no quotes.
            String link = "{\"page\":\"" + clickTarget + "\",\"info\":{\"tab_position\":\"profile\"}}";

            Logger.info("开始提醒");

            PushInfo pushInfo = new PushInfo();
            pushInfo.setNoticeId(999997);
            pushInfo.setTitle(notifyTitle);
            pushInfo.setMessage(notifyContent);
            pushInfo.setLink(link);
            pushInfo.setType(9);
            EventTracker.trackReceivePush(999997, notifyTitle, notifyContent);
            // No intent is passed here; the click target travels only in the link set above.
            PushNotificationHelper.showNotification(context, pushInfo, null);

        }
    }
}

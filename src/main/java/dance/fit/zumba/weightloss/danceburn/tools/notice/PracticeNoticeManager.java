/*
 * Posts the coach-recommendation practice notice when the current time appears in the user's saved
 * practice-notification setting and no final practice session id has been saved for that user. It
 * sends a single notice with a link to the coach recommendation details screen. It schedules
 * nothing itself.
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

public final class PracticeNoticeManager {

    public static void sendPracticeNotice(Context context) {
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();

        String acceptSetting = cacheManager.preferences.getString("mini_ob_practice_notification_time_" + MemberManager.getInstance().getUid(), "");
        // A substring test, so the current time string only needs to appear somewhere inside the
        // setting. An empty setting never matches a non-empty time.
        boolean acceptNotice = acceptSetting.contains(CommonToolsUtils.getCurrentTime());
        String recommendedCoach = CommonCacheManager.getInstance().preferences.getString("mini_ob_final_practice_session_id_" + MemberManager.getInstance().getUid(), "");

        // A saved session id suppresses the notice.
        if (acceptNotice && TextUtils.isEmpty(recommendedCoach)) {
            String titlePracticeNotice = context.getString(R.string.ob2_coach_recommend_notice_title);
            String msgPracticeNotice = context.getString(R.string.ob2_coach_recommend_notice_msg);
            Logger.debug("开始提醒");
            PushInfo pushInfo = new PushInfo();
            // A fixed id, shared with the tracker call below.
            pushInfo.setNoticeId(999997);
            pushInfo.setTitle(titlePracticeNotice);
            pushInfo.setMessage(msgPracticeNotice);
            // The link names the target activity class and passes tab_position "profile" in info.
            pushInfo.setLink("{\"page\":\"dance.fit.zumba.weightloss.danceburn.ob2.activity.CoachRecommendDetailsActivity\",\"info\":{\"tab_position\":\"profile\"}}");
            pushInfo.setType(9);
            EventTracker.trackNoticeShown(999997, titlePracticeNotice, msgPracticeNotice);
            PushNotificationHelper.showNotification(context, pushInfo, null);
        }
    }
}

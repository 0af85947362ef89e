/*
 * Schedules a single coach-recommendation reminder. It cancels work with the worker's tag, reads a
 * per-user time string from shared preferences, and enqueues a CoachRecommendNoticeDefaultWorker
 * delayed until that time under the unique name "unique3" with REPLACE, so at most one such run is
 * pending.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class CoachRecommendNoticeScheduler {

    public static void scheduleCoachRecommendNotice() {
        //1、先清理之前的输入日程
        WorkManager.getInstance().cancelAllWorkByTag("CoachRecommendNoticeDefaultWorker");
        //2、当前时候设定 集训教练推荐 提醒时间
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        // The key includes the member uid and is the same key PracticeNotice reads, so the
        // reminder follows the logged-in user.
        String noticeTimeKey = "mini_ob_practice_notification_time_" + MemberManager.getInstance().getUid();
        String notifyTimeString = cacheManager.preferences.getString(noticeTimeKey, "");
        // With no stored time the method returns after the cancel above, which leaves no reminder
        // scheduled.
        if (TextUtils.isEmpty(notifyTimeString)) {
            return;
        }
        // ":00" appends the seconds to the stored time before the delay is computed.
        long notifyTime = CommonToolsUtils.getMillisUntilDate(notifyTimeString + ":00");
        // A zero or negative delay, meaning the time has already passed, schedules nothing, and
        // nothing rolls the run over to the next day.
        if (notifyTime > 0) {
            Logger.info("CoachRecommendNoticeManager setLocalNotice: notifyTime = " + notifyTime);
            OneTimeWorkRequest homeWorker = new OneTimeWorkRequest.Builder(CoachRecommendNoticeDefaultWorker.class)
                    .addTag("CoachRecommendNoticeDefaultWorker")
                    .setInitialDelay(notifyTime, TimeUnit.MILLISECONDS)
                    .build();

            WorkManager.getInstance().beginUniqueWork("unique3", ExistingWorkPolicy.REPLACE, homeWorker).enqueue();
        }
    }
}

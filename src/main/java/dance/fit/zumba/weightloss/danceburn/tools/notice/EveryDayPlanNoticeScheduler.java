/*
 * Schedules one deferred WorkManager job that runs EveryDayPlanNoticeDefaultWorker at 19:00:00. It
 * builds a date-plus-time string, turns it into a millisecond delay through CommonToolsUtils,
 * moves to the next day's date when the delay is negative, and enqueues the job as unique work.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import java.util.concurrent.TimeUnit;

import logging.Logger;

/**
 * 19.00提醒
 */
public final class EveryDayPlanNoticeScheduler {
    public static void schedule() {
        String time2migMain = CommonToolsUtils.getDateAfterDays(0) + " 19:00:00";
        long mSecondsFromMain = CommonToolsUtils.getMillisUntilDate(time2migMain);
        // A negative delay means today's 19:00 is already past, so the target becomes the date one
        // day ahead.
        if (mSecondsFromMain < 0) {
            Logger.log("时间差" + mSecondsFromMain + ",明日提醒");
            time2migMain = CommonToolsUtils.getDateAfterDays(1) + " 19:00:00";
            mSecondsFromMain = CommonToolsUtils.getMillisSinceDate(time2migMain);
        } else {
            Logger.log("时间差" + mSecondsFromMain + ",稍后提醒");
        }
        OneTimeWorkRequest request1 = new OneTimeWorkRequest.Builder(EveryDayPlanNoticeDefaultWorker.class)
                .addTag("EveryDayPlanNoticeDefaultWorker")
                .setInitialDelay(mSecondsFromMain, TimeUnit.MILLISECONDS)
                .build();
        // REPLACE under the name "unique2" cancels any pending job with that name before
        // enqueuing, so repeated calls leave one reminder scheduled rather than several.
        WorkManager.getInstance()
                .beginUniqueWork("unique2", ExistingWorkPolicy.REPLACE,
                        request1).enqueue();
    }
}

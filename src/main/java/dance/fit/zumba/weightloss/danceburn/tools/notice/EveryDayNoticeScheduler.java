/*
 * Schedules the first daily reminder run; after that EveryDayNoticeHelper reschedules each
 * following run. Each path works out a delay in milliseconds and passes it to
 * scheduleEveryDayNotice. That method enqueues EveryDayNoticeDefaultWorker with the tag
 * "EveryDayNoticeOneTimeWorker" and the unique name "unique" using REPLACE, which are the same tag
 * and name the helper uses, so a new schedule replaces any pending run. scheduleNoticeForWeekdays
 * aims at today or tomorrow depending on the chosen weekdays, scheduleNextNotice uses the stored
 * time, and cancelDailyReminder clears the tag.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class EveryDayNoticeScheduler {

    /**
     * @desc 定时任务
     */
    public static void scheduleEveryDayNotice(long internal) {

        // Battery, charging and idle requirements are all turned off, matching the requests the
        // helper builds.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setRequiresDeviceIdle(false);
        }

        //定时
        OneTimeWorkRequest homeWorker = new OneTimeWorkRequest.Builder(EveryDayNoticeDefaultWorker.class)
                .addTag("EveryDayNoticeOneTimeWorker")
                .setInitialDelay(internal, TimeUnit.MILLISECONDS)
                .setConstraints(builder.build())
                .build();

        /**
         * ExistingWorkPolicy.REPLACE：新的工作请求将替换现有工作，并删除现有工作。
         */
        WorkManager.getInstance().beginUniqueWork("unique", ExistingWorkPolicy.REPLACE, homeWorker)
                .enqueue();

    }


    /**
     * @desc 今天在提醒日内且提醒时间未过，则今天提醒，否则从明天的提醒时间开始
     */
    public static void scheduleNoticeForWeekdays(String targetTimeString, List<PeDay> peDayList) {
        //1、先清理之前的输入日程
        WorkManager.getInstance().cancelAllWorkByTag("EveryDayNoticeOneTimeWorker");

        //2、根据用户设置时间提前提醒毫秒值
        long internal;
        //2.1、判断用户设置的周几提醒是否有当天
        boolean isTodayNotify = false;
        // Only the weekday number is compared here, not the select flag that the helper checks
        // when sending; a null list throws.
        int currentWeekDay = CommonToolsUtils.getDayOfWeek();
        for (PeDay peDay : peDayList) {
            if (peDay.getWeekDay() == currentWeekDay) {
                isTodayNotify = true;
                break;
            }
        }
        //2.2、当天需要提醒时，计算到今天提醒时间的毫秒差
        if (isTodayNotify) {
            // Builds "<today> HH:mm:00" from the date string for 0 days ahead and the given time.
            String targetDay = CommonToolsUtils.getDateAfterDays(0);//今天
            String targetDateString = targetDay + " " + targetTimeString + ":00";
            internal = CommonToolsUtils.getMillisUntilDate(targetDateString);
        } else {
            // Zero forces the tomorrow branch below when today is not in the list.
            internal = 0;
        }
        //2.3、当天不提醒或提醒已经过时间，则从明天的提醒时间开始算
        if (internal <= 0) {
            String targetDay = CommonToolsUtils.getDateAfterDays(1);//明天
            String targetDateString = targetDay + " " + targetTimeString + ":00";
            Logger.info("时间差" + internal + ",明日提醒");
            internal = CommonToolsUtils.getMillisSinceDate(targetDateString);
        } else {
            Logger.info("时间差" + internal + ",稍后提醒");
        }
        scheduleEveryDayNotice(internal);
    }


    /**
     * Cancelling by tag also removes the run that the helper enqueued, because both use the same
     * tag.
     */
    public static void cancelDailyReminder() {
        WorkManager.getInstance().cancelAllWorkByTag("EveryDayNoticeOneTimeWorker");
    }

    /**
     * @desc 安排下一次提醒<br>
     * 设置的时间在将来，则按照将来的时间提醒<br>
     * 设置的时间在过去，则从明天的时间开始提醒
     */
    public static void scheduleNextNotice() {
        String targetTimeString = UserPreferences.getInstance().getLocalNoticeTime();
        String targetDay = CommonToolsUtils.getDateAfterDays(0);//今天
        String targetDateString = targetDay + " " + targetTimeString + ":00";
        // Uses the stored reminder time, not a passed-in one.
        long internal = CommonToolsUtils.getMillisUntilDate(targetDateString);
        // Only a negative delay moves to tomorrow; unlike the weekday path, a delay of exactly 0
        // is scheduled as it is.
        if (internal < 0) {
            Logger.info("时间差" + internal + ",明日提醒");

            targetDay = CommonToolsUtils.getDateAfterDays(1);//明天
            targetDateString = targetDay + " " + targetTimeString + ":00";
            internal = CommonToolsUtils.getMillisSinceDate(targetDateString);
        } else {
            Logger.info("时间差" + internal + ",稍后提醒");
        }
        scheduleEveryDayNotice(internal);

    }
}

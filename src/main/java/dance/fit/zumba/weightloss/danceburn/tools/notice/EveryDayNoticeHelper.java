/*
 * Sends the daily reminder and schedules the next one. sendEveryDayNotice reads the stored "HH:mm"
 * time, checks whether now lies within 5 minutes of it (wrapping at midnight), and works out the
 * delay to the next occurrence at least 5 minutes ahead. If the time matches and today is a
 * selected weekday, it builds a random title and a random weekday-specific message, chooses the
 * main or splash screen as the click target, and shows the notification. Whether or not a notice
 * was sent, it always enqueues EveryDayNoticeDefaultWorker again, which closes the daily loop.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.SplashActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import analytics.EventTracker;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import pushnotify.PushNotificationHelper;
import app.util.AppStateUtils;

/**
 * 每日提醒推送辅助类
 */
public final class EveryDayNoticeHelper {

    /**
     * 每日提醒推送，并安排24小时后的下一次执行
     */
    public static void sendEveryDayNotice(Context context) {
        // These defaults stay in place when the time is empty, malformed or throws while parsing:
        // no notice from the window check, and the next run 24 hours (86,400,000 ms) later.
        boolean timeInWindow = false;
        long nextDelayMillis = 86400000L;
        try {
            String targetTimeString = UserPreferences.getInstance().getLocalNoticeTime();
            if (TextUtils.isEmpty(targetTimeString)) {
                Logger.info("目标提醒时间为空");
                // 时间为空时，不算在时间窗口内
                timeInWindow = false;
            } else {
                // 解析目标时间
                String[] timeParts = targetTimeString.split(":");
                // Exactly two parts are needed, so "08:30:00" or "0830" is logged and treated as
                // outside the window; a non-numeric part makes parseInt throw, which is handled by
                // the catch below.
                if (timeParts.length != 2) {
                    Logger.info("目标提醒时间格式错误: " + targetTimeString);
                    timeInWindow = false;
                } else {
                    int targetHour = Integer.parseInt(timeParts[0]);
                    int targetMinute = Integer.parseInt(timeParts[1]);

                    // 获取当前时间
                    Calendar currentCalendar = Calendar.getInstance();
                    int currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
                    int currentMinute = currentCalendar.get(Calendar.MINUTE);

                    // 计算时间差（分钟）
                    int targetTotalMinutes = targetHour * 60 + targetMinute;
                    int currentTotalMinutes = currentHour * 60 + currentMinute;

                    // 计算绝对时间差
                    int timeDiffMinutes = Math.abs(currentTotalMinutes - targetTotalMinutes);
                    // Taking the smaller of the direct gap and 1440 minus it gives the circular
                    // distance within a day; for a 08:00 target (480) checked at 08:03 (483) the
                    // gap is 3.
                    timeDiffMinutes = Math.min(timeDiffMinutes, 1440 - timeDiffMinutes);

                    // 允许5分钟的误差
                    int allowedErrorMinutes = 5;
                    // The window is inclusive on both sides. The difference wraps at
                    // midnight: a 23:58 target checked at 00:01 gives 3 and falls inside.
                    timeInWindow = timeDiffMinutes <= allowedErrorMinutes;

                    // Starts from today at the target time with zero seconds and milliseconds,
                    // then moves forward as needed.
                    Calendar nextCalendar = (Calendar) currentCalendar.clone();
                    nextCalendar.set(Calendar.HOUR_OF_DAY, targetHour);
                    nextCalendar.set(Calendar.MINUTE, targetMinute);
                    nextCalendar.set(Calendar.SECOND, 0);
                    nextCalendar.set(Calendar.MILLISECOND, 0);
                    // Days are added until the target is more than 5 minutes (300,000 ms) ahead;
                    // at 08:03 with a 08:00 target, today is 3 minutes past, so the next run is
                    // tomorrow 08:00, about 23h57m away. A target 1 minute ahead also moves to
                    // tomorrow, so the next run does not fall inside the window that is being
                    // handled now.
                    while (nextCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis() <= allowedErrorMinutes * 60000L) {
                        nextCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    nextDelayMillis = nextCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();

                    Logger.info("时间窗口检查 - 目标时间: " + targetTimeString +
                            ", 当前时间: " + String.format("%02d:%02d", currentHour, currentMinute) +
                            ", 时间差: " + timeDiffMinutes + "分钟, 允许误差: " + allowedErrorMinutes +
                            "分钟, 结果: " + timeInWindow);
                }
            }
        } catch (Exception e) {
            Logger.error("时间窗口检查异常", e);
            // 异常时，不算在时间窗口内
            timeInWindow = false;
        }

        // A notice goes out on an exact match of the current time string or within the window; the
        // stored time is read again here, outside the try block.
        if (CommonToolsUtils.getCurrentTimeString().equals(UserPreferences.getInstance().getLocalNoticeTime()) || timeInWindow) {
            // 没有设置提醒日时每天都提醒，否则只在选中的星期几提醒
            String localNoticeDays = UserPreferences.getInstance().getLocalNoticeDays();
            boolean dateValid = false;
            // With no stored days, or an empty JSON array, every day counts.
            if (TextUtils.isEmpty(localNoticeDays) || "[]".equals(localNoticeDays)) {
                dateValid = true;
            } else {
                // A day counts only when its weekDay equals today's value and its select flag is
                // 1; unselected entries are ignored.
                List<PeDay> peDays = new Gson().fromJson(localNoticeDays, new EveryDayLocalNoticeEvent$1().getType());
                int currentWeekDay = CommonToolsUtils.getDayOfWeek();
                for (PeDay day : peDays) {
                    if (day.getWeekDay() == currentWeekDay && day.getSelect() == 1) {
                        dateValid = true;
                        break;
                    }
                }
            }

            if (dateValid) {

                String[] titles = new String[]{
                        context.getResources().getString(R.string.notice_title_monday),
                        context.getResources().getString(R.string.notice_title_tuesday),
                        context.getResources().getString(R.string.notice_title_wednesday),
                        context.getResources().getString(R.string.notice_title_thursday),
                        context.getResources().getString(R.string.notice_title_friday),
                        context.getResources().getString(R.string.notice_title_saturday),
                        context.getResources().getString(R.string.sessions_unit)
                };
                // The title is one of seven strings picked at random and does not depend on the
                // weekday.
                String title = titles[new Random().nextInt(titles.length)];
                String content;
                int currentWeekDay = CommonToolsUtils.getDayOfWeek();
                // Values 1 to 7 select the Monday to Sunday message sets below; any other value
                // leaves all three entries null, so the chosen content is null.
                String[] contents = new String[3];
                switch (currentWeekDay) {
                    case 1:
                        contents[0] = context.getResources().getString(R.string.notice_monday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_monday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_monday_content_3);
                        break;
                    case 2:
                        contents[0] = context.getResources().getString(R.string.notice_tuesday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_tuesday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_tuesday_content_3);
                        break;
                    case 3:
                        contents[0] = context.getResources().getString(R.string.notice_wednesday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_wednesday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_wednesday_content_3);
                        break;
                    case 4:
                        contents[0] = context.getResources().getString(R.string.notice_thursday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_thursday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_thursday_content_3);
                        break;
                    case 5:
                        contents[0] = context.getResources().getString(R.string.notice_friday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_friday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_friday_content_3);
                        break;
                    case 6:
                        contents[0] = context.getResources().getString(R.string.notice_saturday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_saturday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_saturday_content_3);
                        break;
                    case 7:
                        contents[0] = context.getResources().getString(R.string.notice_sunday_content_1);
                        contents[1] = context.getResources().getString(R.string.notice_sunday_content_2);
                        contents[2] = context.getResources().getString(R.string.notice_sunday_content_3);
                        break;
                }
                content = contents[new Random().nextInt(contents.length)];

                Logger.info("开始提醒");
                // 应用已在运行且已登录时打开主页，否则走启动页
                Intent intent;
                // An app counts as running when the activity stack is non-empty and a uid is
                // stored; then the main screen opens with CLEAR_TOP, otherwise the splash screen
                // does. NEW_TASK is set because the activity is started from a non-activity
                // context.
                if (((LinkedList) AppStateUtils.ActivityNavigator.ActivityStack.getActivities()).size() > 0 && !TextUtils.isEmpty(UserPreferences.getInstance().getUid())) {
                    intent = new Intent(context, DanceMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(context, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PushInfo pushInfo = new PushInfo();
                // The fixed id 999999 is used both for the notification info and for the tracking
                // call.
                pushInfo.setNoticeId(999999);
                pushInfo.setTitle(title);
                pushInfo.setMessage(content);
                pushInfo.setType(9);
                EventTracker.trackReceivePush(999999, title, content);
                PushNotificationHelper.showNotification(context, pushInfo, intent);
            }
        }

        // The constraints are set the same way as in EveryDayNoticeScheduler, so battery level,
        // charging and idle state never hold the run back.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false);
        // setRequiresDeviceIdle is only available from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setRequiresDeviceIdle(false);
        }

        //定时
        OneTimeWorkRequest homeWorker = new OneTimeWorkRequest.Builder(EveryDayNoticeDefaultWorker.class)
                .addTag("EveryDayNoticeOneTimeWorker")
                .setInitialDelay(nextDelayMillis, TimeUnit.MILLISECONDS)
                .setConstraints(builder.build())
                .build();

        // The next run is aimed at the next target time, so lateness does not carry forward;
        // if the time cannot be read it comes 24 hours after this one. The tag and unique name match
        // EveryDayNoticeScheduler, so REPLACE leaves one pending run.
        WorkManager.getInstance().beginUniqueWork("unique", ExistingWorkPolicy.REPLACE, homeWorker)
                .enqueue();

    }
}

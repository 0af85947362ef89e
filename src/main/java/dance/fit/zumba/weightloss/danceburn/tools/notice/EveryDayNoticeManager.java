/*
 * Decides whether the daily plan reminder is due, optionally posts it, and then always queues
 * EveryDayNoticeDefaultWorker again. It parses the member's reminder time and checks it against
 * the clock with a five-minute tolerance, falling back to exact string equality. It then checks
 * the saved plan days to see whether today counts. The delay for the next run is worked out from
 * the same reminder time, so each call both sends and reschedules. The notice posted opens the
 * main screen when an activity is open and a user id is set, and the splash screen otherwise.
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
import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.SplashActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import analytics.EventTracker;
import logging.Logger;
import pushnotify.PushNotificationHelper;
import util.ActivityStackManager;

/**
 * Daily plan reminder. It checks the reminder time and the plan days, posts a random title and
 * weekday message, and reschedules for the next reminder time (24 hours ahead if it cannot be read).
 */
public final class EveryDayNoticeManager {

    public static void sendEveryDayNotice(Context context) {
        boolean isTimeMatch = false;
        // 24 hours in milliseconds. It stays in use when the reminder time is empty, not in "H:M"
        // form, or fails to parse.
        long nextDelay = 86400000L;
        try {
            String targetTime = MemberManager.getInstance().getReminderTime();
            if (TextUtils.isEmpty(targetTime)) {
                Logger.debug("目标提醒时间为空");
                isTimeMatch = false;
            } else {
                // Needs exactly two parts, e.g. "20:30" gives 20 and 30. A non-numeric part makes
                // parseInt throw, which is caught below.
                String[] timeParts = targetTime.split(":");
                if (timeParts.length != 2) {
                    Logger.debug("目标提醒时间格式错误: " + targetTime);
                    isTimeMatch = false;
                } else {
                    int targetHour = Integer.parseInt(timeParts[0]);
                    int targetMinute = Integer.parseInt(timeParts[1]);

                    Calendar currentTime = Calendar.getInstance();
                    int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
                    int currentMinute = currentTime.get(Calendar.MINUTE);

                    // 计算时间差（分钟）
                    int timeDiff = Math.abs((currentHour * 60 + currentMinute) - (targetHour * 60 + targetMinute));
                    // Takes the shorter way round the 1440-minute day. For example, at 23:58
                    // (1438) with a target of 00:01 (1), the raw gap is 1437 and min(1437, 3)
                    // gives 3, so the times match.
                    timeDiff = Math.min(timeDiff, 1440 - timeDiff);

                    Logger.debug("时间窗口检查 - 目标时间: " + targetTime + ", 当前时间: " +
                            String.format("%02d:%02d", currentHour, currentMinute) +
                            ", 时间差: " + timeDiff + "分钟, 允许误差: " +
                            5 + "分钟, 结果: " + (timeDiff <= 5));
                    // Matches when the target lies within five minutes on either side of now.
                    isTimeMatch = timeDiff <= 5;
                    // Cloned so the next run starts from today's date with the target hour and
                    // minute and zero seconds.
                    Calendar nextTime = (Calendar) currentTime.clone();
                    nextTime.set(Calendar.HOUR_OF_DAY, targetHour);
                    nextTime.set(Calendar.MINUTE, targetMinute);
                    nextTime.set(Calendar.SECOND, 0);
                    nextTime.set(Calendar.MILLISECOND, 0);
                    // Moves forward whole days until the target is more than five minutes away. At
                    // 20:28 with a target of 20:30 the gap is 2 minutes, so it moves to tomorrow.
                    // At 21:00 with the same target the gap is negative, so it also moves to
                    // tomorrow. This keeps the next run out of the window just handled.
                    while (nextTime.getTimeInMillis() - currentTime.getTimeInMillis() <= 5 * 60000L) {
                        nextTime.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // Always more than five minutes. For example, 20:28 to tomorrow's 20:30 is 24
                    // hours 2 minutes.
                    nextDelay = nextTime.getTimeInMillis() - currentTime.getTimeInMillis();
                }
            }
        } catch (Exception e) {
            // If parsing throws before nextDelay is reassigned, the 24-hour default is used.
            Logger.error("时间窗口检查异常", e);
            isTimeMatch = false;
        }
        // The second test compares the current time string with the stored reminder string
        // exactly. It still allows a send when the window check failed or threw.
        if (isTimeMatch || CommonToolsUtils.getCurrentTime().equals(MemberManager.getInstance().getReminderTime())) {
            // Send when no plan is set, or when today is a selected plan day
            boolean isSend = false;
            String mlToolkitPlan = MemberManager.getInstance().getPlanDays();
            // A missing plan or an empty JSON array means every day counts.
            if (!TextUtils.isEmpty(mlToolkitPlan) && !"[]".equals(mlToolkitPlan)) {
                List<PeDay> data = new Gson().fromJson(mlToolkitPlan, new TypeToken<List<PeDay>>() {
                }.getType());
                int weekDayToday = CommonToolsUtils.getWeekDay();
                for (PeDay day : data) {
                    // Today counts only if some entry has today's weekday and select equal to 1.
                    // The first such entry ends the search.
                    if (day.getWeekDay() == weekDayToday && day.getSelect() == 1) {
                        isSend = true;
                        break;
                    }
                }
            } else {
                isSend = true;
            }
            if (isSend) {
                String[] planTitleArr = new String[]{
                        context.getResources().getString(R.string.plan_reminders_title_1),
                        context.getResources().getString(R.string.plan_reminders_title_2),
                        context.getResources().getString(R.string.plan_reminders_title_3),
                        context.getResources().getString(R.string.plan_reminders_title_4),
                        context.getResources().getString(R.string.plan_reminders_title_5),
                        context.getResources().getString(R.string.plan_reminders_title_6),
                        context.getResources().getString(R.string.plan_reminders_title_7)};
                // nextInt(7) returns 0 to 6, picking one of the seven titles.
                String titlePlanNotice = planTitleArr[new Random().nextInt(7)];
                String[] msgPlanArr = new String[3];
                int weekDay = CommonToolsUtils.getWeekDay();
                // The cases are Calendar's day-of-week constants, and each one fills all three
                // content slots.
                switch (weekDay) {
                    case Calendar.MONDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_monday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_monday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_monday_content_3);
                        break;
                    case Calendar.TUESDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_tuesday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_tuesday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_tuesday_content_3);
                        break;
                    case Calendar.WEDNESDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_wednesday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_wednesday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_wednesday_content_3);
                        break;
                    case Calendar.THURSDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_thursday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_thursday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_thursday_content_3);
                        break;
                    case Calendar.FRIDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_friday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_friday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_friday_content_3);
                        break;
                    case Calendar.SATURDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_saturday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_saturday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_saturday_content_3);
                        break;
                    case Calendar.SUNDAY:
                        msgPlanArr[0] = context.getResources().getString(R.string.plan_reminders_sunday_content_1);
                        msgPlanArr[1] = context.getResources().getString(R.string.plan_reminders_sunday_content_2);
                        msgPlanArr[2] = context.getResources().getString(R.string.plan_reminders_sunday_content_3);
                        break;
                    default:
                        break;
                }
                // Picks one of the three weekday messages.
                String msgPlanNotice = msgPlanArr[new Random().nextInt(3)];
                Logger.debug("开始提醒");
                Intent intent;
                // Opens the main screen with CLEAR_TOP when an activity is on the stack and a user
                // id exists. Otherwise it starts from the splash screen in a new or reset task.
                if (ActivityStackManager.ActivityStackManagerHolder.ActivityNavigator.getActivities().size() > 0 && !TextUtils.isEmpty(MemberManager.getInstance().getUserId())) {
                    intent = new Intent(context, DanceMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(context, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
                PushInfo pushInfo = new PushInfo();
                // Uses a fixed id, the same one given to the tracker below. The other local
                // notices use 999998 and 999997.
                pushInfo.setNoticeId(999999);
                pushInfo.setTitle(titlePlanNotice);
                pushInfo.setMessage(msgPlanNotice);
                pushInfo.setType(9);
                EventTracker.trackNoticeShown(999999, titlePlanNotice, msgPlanNotice);
                PushNotificationHelper.showNotification(context, pushInfo, intent);
            }
        }
        // Every constraint is explicitly off, so the worker does not wait for battery level,
        // charging or idle.
        Constraints.Builder constraintsBuilder = new Constraints.Builder()
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false);

        // setRequiresDeviceIdle exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            constraintsBuilder.setRequiresDeviceIdle(false);
        }
        // Reschedule for the next day
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(EveryDayNoticeDefaultWorker.class)
                .addTag("EveryDayNoticeOneTimeWorker")
                .setInitialDelay(nextDelay, TimeUnit.MILLISECONDS)
                .setConstraints(constraintsBuilder.build())
                .build();

        // Runs on every call, whether or not a notice was posted. The unique name "unique" with
        // REPLACE leaves only the newest pending run.
        WorkManager.getInstance()
                .beginUniqueWork("unique",
                        ExistingWorkPolicy.REPLACE,
                        workRequest).enqueue();
    }
}

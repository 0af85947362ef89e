/*
 * Posts a challenge reminder only when the current time string is exactly "19:00". It picks one
 * joined challenge at random from the user's cached challenge list and sends a notice that
 * deep-links to that challenge's details. It then queues EveryDayPlanNoticeDefaultWorker to run
 * again 24 hours later.
 */
package dance.fit.zumba.weightloss.danceburn.tools.notice;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import analytics.EventTracker;
import logging.Logger;
import pushnotify.PushNotificationHelper;

public final class EveryDayPlanLocalNoticeEvent {

    public static void schedulePlanNotice(Context context) {
        // Exact match, so a run that lands in any other minute posts nothing and only reschedules.
        if (CommonToolsUtils.getCurrentTimeString().equals("19:00")) {
            String titlePlanNotice = context.getString(R.string.challenge_reminder_title);
            String msgPlanNotice = context.getString(R.string.challenge_reminder_content);
            Gson gson = new Gson();
            CommonCacheManager cacheManager = CommonCacheManager.getInstance();
            // The default "[]" means a user with no cached list parses to an empty list.
            List<Challenge> allTasks = gson.fromJson(cacheManager.preferences.getString("challenge_list_" + MemberManager.getInstance().getUid(), "[]"), new TypeToken<List<Challenge>>() {
            }.getType());
            List<Challenge> joinedList = new ArrayList<>();
            // 遍历数据
            for (Challenge task : allTasks) {
                // 筛选逻辑：status > 0
                if (task.getStatus() > 0) {
                    joinedList.add(task);
                }
            }
            // Returning here also skips the 24-hour reschedule below.
            if (joinedList.isEmpty()) {
                return;
            }
            // nextInt(size) picks a uniform index, and the list is known to be non-empty at this
            // point.
            Challenge challenge = joinedList.get(new Random().nextInt(joinedList.size()));
            int id = challenge.getId();
            // Puts the challenge title, with Unicode escapes decoded, into the content string's
            // format placeholder.
            msgPlanNotice = String.format(msgPlanNotice, CommonToolsUtils.unescapeUnicode(challenge.getTitle()));
            String url = "/challenges/details?cid=" + id;
            Logger.debug("开始提醒");
            PushInfo pushInfo = new PushInfo();
            pushInfo.setNoticeId(999998);
            pushInfo.setTitle(titlePlanNotice);
            pushInfo.setMessage(msgPlanNotice);
            pushInfo.setType(9);
            // JSON link naming the route path built from the challenge id and its entry point.
            pushInfo.setLink("{\"page\":\"Flutter\",\"info\":{\"route_path\":\"" + url + "\", \"entrypoint\": \"challengesMain\"}}");
            EventTracker.trackNoticeShown(999998, titlePlanNotice, msgPlanNotice);
            PushNotificationHelper.showNotification(context, pushInfo, null);

        }

        // Reschedule for the next day
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(EveryDayPlanNoticeDefaultWorker.class)
                .addTag("EveryDayPlanNoticeDefaultWorker")
                .setInitialDelay(86400000L, TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance()
                .beginUniqueWork("unique2",
                        ExistingWorkPolicy.REPLACE,
                        workRequest).enqueue();

    }
}

/*
 * Schedules a single delayed run of CoachRecommendNoticeDefaultWorker for the current user's saved
 * practice-notification time. Any earlier tagged work is cancelled first. Nothing new is queued
 * when the setting is empty or when the computed delay is not positive.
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

public final class CoachRecommendNoticeManager {

    public static void scheduleCoachRecommendNotice() {
        // Cancelling comes before the empty-setting check, so clearing the setting also drops any
        // pending run.
        WorkManager.getInstance().cancelAllWorkByTag("CoachRecommendNoticeDefaultWorker");
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        String acceptSetting = cacheManager.preferences.getString("mini_ob_practice_notification_time_" + MemberManager.getInstance().getUid(), "");
        if (TextUtils.isEmpty(acceptSetting)) {
            return;
        }

        // Appends ":00" so the stored time gains a seconds field before being turned into
        // milliseconds from now.
        long notifyTime = CommonToolsUtils.getMillisUntilDate(acceptSetting + ":00");
        if(notifyTime > 0) {
            Logger.debug("CoachRecommendNoticeManager " + "setLocalNotice: " + "notifyTime = " + notifyTime);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(CoachRecommendNoticeDefaultWorker.class)
                    .addTag("CoachRecommendNoticeDefaultWorker")
                    .setInitialDelay(notifyTime, TimeUnit.MILLISECONDS)
                    .build();
            // The unique name "unique3" with REPLACE keeps at most one pending run of this chain.
            WorkManager.getInstance()
                    .beginUniqueWork("unique3",
                            ExistingWorkPolicy.REPLACE,
                            workRequest).enqueue();

        }
    }
}

/*
 * When the notification dialog closes, this turns the local daily reminder on and schedules it.
 * That happens only if notifications are enabled, the config's nearRenewNotPushRate is not 1, and
 * the "has_close_daily_reminder" flag is unset. The saved weekdays are read as a JSON string
 * array. A non-empty array schedules those weekdays at the saved time, and every other case
 * schedules the next notice.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.DialogInterface
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler

class DailyReminderDismissListener(private val dialog: NotificationAuthDialog) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // The onDismiss parameter shadows the field, so this.dialog is needed to reach the
        // dialog's context.
        if (CommonCacheManager.getInstance().config.nearRenewNotPushRate != 1 &&
            NotificationPermissionUtils.isNotificationEnabled(
                this.dialog.context
            )
        ) {
            if (!CommonCacheManager.getInstance().prefs.getBoolean("has_close_daily_reminder", false)) {
                UserPreferences.getInstance().setLocalDailyReminderSwitch(1)
                val savedDays: String = UserPreferences.getInstance().localNoticeTimeDays
                // Empty text and "[]" both skip parsing and fall back to scheduleNextNotice. A
                // parsed list that turns out empty does the same.
                if (!TextUtils.isEmpty(savedDays) && "[]" != savedDays) {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<String?>>() {}
                    val selectedWeekDays: ArrayList<String?> =
                        gson.fromJson(savedDays, type.type)
                    if (selectedWeekDays.isEmpty()) {
                        EveryDayNoticeScheduler.scheduleNextNotice()
                    } else {
                        val time = UserPreferences.getInstance().localNoticeTime
                        EveryDayNoticeScheduler.scheduleNoticeForWeekdays(time, selectedWeekDays)
                    }
                } else {
                    EveryDayNoticeScheduler.scheduleNextNotice()
                }
            }
        }
    }
}

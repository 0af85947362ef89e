/*
 * When the notification prompt closes, this turns the local daily reminder back on if
 * notifications are now allowed. It skips everything when the app config's nearRenewNotPushRate is
 * 1, or when the user has closed the daily reminder. It then schedules the reminder at the stored
 * time for the stored weekdays, or cancels it when no days are stored.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.DialogInterface
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler

class NotificationAuthDismissListener(private val dialog: NotificationAuthDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        val day = CommonCacheManager.getInstance().getAppConfig().nearRenewNotPushRate
        if (day != 1) {
            // this.dialog is the NotificationAuthDialog field; the parameter of the same name is
            // the DialogInterface. The permission is checked when the dialog closes, so it
            // reflects whatever the user did while it was open.
            if (PermissionUtils.isNotificationEnabled(this.dialog.context)) {
                val closeDaily =
                    CommonCacheManager.getInstance().preferences.getBoolean("has_close_daily_reminder", false)
                if (!closeDaily) {
                    // The switch is set to 1 before the days are read, even when the branch below
                    // ends by cancelling the reminder.
                    MemberManager.getInstance().setLocalNoticeSwitch(1)
                    // The stored days are a JSON list of reminder days (PeDay). An empty string,
                    // "[]" or an array that parses empty cancels the reminder rather than
                    // scheduling one with no days.
                    val tag = MemberManager.getInstance().getLocalNoticeTimeDays()
                    if (TextUtils.isEmpty(tag) || "[]" == tag) {
                        EveryDayNoticeScheduler.cancelDailyReminder()
                    } else {
                        val gson = Gson()
                        // The TypeToken keeps the element type, so Gson builds PeDay objects
                        // rather than generic maps.
                        val days = gson.fromJson<ArrayList<PeDay>>(tag, object : TypeToken<ArrayList<PeDay>>() {}.type)
                        if (days.isEmpty()) {
                            EveryDayNoticeScheduler.cancelDailyReminder()
                        } else {
                            EveryDayNoticeScheduler.scheduleNoticeForWeekdays(MemberManager.getInstance().getLocalNoticeTime(), days)
                        }
                    }
                }
            }
        }
    }

}

/*
 * Schedules week-day notifications from the activity's weekDays list. An empty list gives one call
 * with offset 0 and type 1. Otherwise each selected day gets a type 2 call whose offset counts
 * days forward from today's index, wrapping past the end of the list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class SettingNotificationWeekdayRunnable(private val activity: SettingNotificationActivity) :
    Runnable {
    override fun run() {
        if (activity.weekDays.isEmpty()) {
            SettingNotificationActivity.notifyWeekDay(activity, 0, 1)
        } else {
            // Stays -1 when today is not in the list, so every selected index i then gets offset i
            // + 1.
            var currentDayIndex = -1
            //今天是第几天
            val currentDay = CommonToolsUtils.getDayOfWeek()
            for (i in activity.weekDays.indices) {
                if (activity.weekDays[i].weekDay == currentDay) {
                    currentDayIndex = i
                    break
                }
            }
            for (i in activity.weekDays.indices) {
                if (activity.weekDays[i].select == 1) {
                    if (i > currentDayIndex) {
                        SettingNotificationActivity.notifyWeekDay(
                            activity,
                            i - currentDayIndex,
                            2
                        )
                    } else if (i == currentDayIndex) {
                        //就在今天
                        SettingNotificationActivity.notifyWeekDay(activity, 0, 2)
                    } else {
                        // Days before today wrap to the next round: with 7 entries, today at index
                        // 4 and a selected day at index 1, the offset is 7 - 4 + 1 = 4.
                        SettingNotificationActivity.notifyWeekDay(
                            activity,
                            activity.weekDays.size - currentDayIndex + i,
                            2
                        )
                    }
                }
            }
        }
    }
}

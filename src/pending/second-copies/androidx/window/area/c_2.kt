/*
 * Runs a deferred action by type: 0 hands a session callback to WindowAreaControllerImpl.a, and
 * any other value deletes calendar events for the settings screen.
 */
package androidx.window.area

import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingNotificationActivity
import dance.fit.zumba.weightloss.danceburn.tools.CalendarReminderHelper

/**
 * Runs one of several posted actions, chosen by [type].
 */
class c_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                WindowAreaControllerImpl.a((target as WindowAreaSessionCallback))
            }
            else -> {
                with(target as SettingNotificationActivity) {
                    // The events to delete are picked by a string read from the activity's
                    // resources with a fixed resource id.
                    CalendarReminderHelper.deleteCalendarEvents(
                        this,
                        getResources().getString(2131820758)
                    )
                }
            }
        }
    }
}

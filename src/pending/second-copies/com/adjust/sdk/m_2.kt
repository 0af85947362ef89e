/*
 * Runnable built with target first and then mode. Mode 0 passes target to ActivityHandler.y. Any
 * other mode makes a SettingNotificationActivity delete the calendar events matched by its
 * appicon_rename string and then send message 4 to its handler.
 */
package com.adjust.sdk

import android.os.Message

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingNotificationActivity
import dance.fit.zumba.weightloss.danceburn.tools.CalendarReminderHelper

class m_2(@JvmField val target: Any?, @JvmField val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> ActivityHandler.y(target as ActivityHandler?)
            else -> with(target as SettingNotificationActivity) {
                CalendarReminderHelper.deleteCalendarEvents(
                    this, resources.getString(R.string.appicon_rename)
                )
                val message = Message.obtain()
                message.what = 4
                // The message is sent only after deleteCalendarEvents has returned on this thread.
                handler.sendMessage(message)
            }
        }
    }
}

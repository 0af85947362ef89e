/*
 * Sets the activity's skipCheck flag, then opens the notification settings screen through the
 * intent built for that activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils

class SettingPracticeTimeRunnable(private val activity: SettingPracticeTimeActivity) : Runnable {
    override fun run() {
        activity.skipCheck = true
        activity.startActivity(NotificationPermissionUtils.createNotificationSettingsIntent(activity))
    }
}

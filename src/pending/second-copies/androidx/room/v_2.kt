/*
 * Runs a deferred action by type: 0 passes the statement to its static a, and any other value
 * opens the notification settings screen from SessionStreakActivity.
 */
package androidx.room

import dance.fit.zumba.weightloss.danceburn.session.activity.SessionStreakActivity
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils

/**
 * Runs one of several posted actions, chosen by [type].
 */
class v_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorStatement.a((target as QueryInterceptorStatement))
            }
            else -> {
                with(target as SessionStreakActivity) {
                    // hasStarted is set before startActivity, so it is already true when the
                    // settings screen is launched.
                    hasStarted = true
                    startActivity(NotificationPermissionUtils.createNotificationSettingsIntent(this))
                }
            }
        }
    }
}

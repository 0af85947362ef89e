/*
 * Handles the dialog's "yes" button: it logs the click, then opens either the system notification
 * settings or the runtime permission request, and finally marks the dialog as shown.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.app.Activity
import android.os.Build
import android.view.View
import appstate.AppState
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils

class NotificationEnableClickListener(private val dialog: NotificationAuthDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100156, "", "yes")
        // Once showCount reaches 2 or more, the settings screen opens on every SDK instead of
        // asking again.
        if (CommonCacheManager.getInstance().showCount >= 2) {
            dialog.context.startActivity(
                NotificationPermissionUtils.createNotificationSettingsIntent(dialog.context)
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only Android 13 (TIRAMISU) and later reach this request, and the request time is
            // stored first. Older versions take the settings path below.
            AppState.notificationRequestTime = System.currentTimeMillis()
            EventTracker.trackPageViewSimple(10063, "class页")
            NotificationPermissionUtils.requestNotificationPermission(
                dialog.mContext as Activity,
                10112,
                dialog.contentHelper
            )
        } else {
            dialog.context.startActivity(
                NotificationPermissionUtils.createNotificationSettingsIntent(dialog.context)
            )
        }
        // Runs after every branch, whichever screen was opened.
        CommonCacheManager.getInstance().markDialogShown()
    }
}

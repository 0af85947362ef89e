/*
 * Handles the allow tap on the notification prompt. After two or more earlier requests, or below
 * Android 13, it opens the system notification settings. Otherwise it stores the current time,
 * logs a page view and asks for the runtime permission with request code 10112, passing the
 * dialog's presenter along. Each tap then raises the stored request count.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.app.Activity
import android.os.Build
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import source.ApiConfig

class NotificationAuthAllowListener(private val dialog: NotificationAuthDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100156, "", "yes")
        // The count is read before this tap increments it. Counts 0 and 1 ask for the permission;
        // from 2 on, the settings screen opens.
        if (CommonCacheManager.getInstance().getNotificationRequestCount() >= 2) {
            val intent = PermissionUtils.getNotificationSettingsIntent(dialog.context)
            dialog.context.startActivity(intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ApiConfig.inout_time = System.currentTimeMillis()
                EventTracker.trackPageView(10063, "class页")
                PermissionUtils.requestNotificationPermission(dialog.mContext as Activity, 10112, dialog.presenter)
            } else {
                val intent = PermissionUtils.getNotificationSettingsIntent(dialog.context)
                dialog.context.startActivity(intent)
            }
        }
        // The count rises after every tap, whichever branch ran.
        CommonCacheManager.getInstance().increaseNotificationRequestCount()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

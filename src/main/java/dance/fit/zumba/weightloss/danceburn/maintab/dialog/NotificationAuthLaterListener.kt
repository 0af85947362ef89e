/*
 * Handles the later tap on the notification prompt. It logs the choice and dismisses the dialog,
 * which runs the dismiss listener's reminder handling.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NotificationAuthLaterListener(private val dialog: NotificationAuthDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100156, "", "later")
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

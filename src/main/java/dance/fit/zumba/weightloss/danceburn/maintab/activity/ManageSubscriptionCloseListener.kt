/*
 * Handles the close button on ManageSubstriptionActivity. It finishes the activity and then
 * reports the click to the Sensors auto-track helper, and logs no event of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ManageSubscriptionCloseListener(private val activity: ManageSubstriptionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

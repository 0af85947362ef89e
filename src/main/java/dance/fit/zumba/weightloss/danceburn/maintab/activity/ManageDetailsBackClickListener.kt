/*
 * Closes ManageSubstriptionDetailsActivity on click and then reports the click; finish only
 * schedules the close, so the tracking call still runs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ManageDetailsBackClickListener(
    private val activity: ManageSubstriptionDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/*
 * On click, finishes the master list screen and then reports the click to the Sensors auto-track
 * helper; finish() only schedules the close, so the report still runs.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MasterListBackClickListener(private val activity:MasterListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

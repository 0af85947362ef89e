/*
 * Click handler that closes the target-editing screen by finishing the activity, then reports the
 * click to the auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EditTargetCloseListener(private val editTargetActivity: EditTodayTargetActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        editTargetActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Flips the selected state of the "great" tag, then has the activity recompute whether submitting
 * is possible from the current tags, and records the click.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRateVViewListener(val activity: SessionRateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.greatTag.isSelected = !activity.binding.greatTag.isSelected
        activity.updateSubmitState()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

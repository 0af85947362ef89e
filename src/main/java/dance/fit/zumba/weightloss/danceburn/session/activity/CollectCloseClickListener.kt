/*
 * Closes the collect screen on click, then reports the click to Sensors analytics auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollectCloseClickListener (val activity: CollectActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

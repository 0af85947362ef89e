/*
 * Sends a click to `SessionRateActivity.handleBackPress`, then records it for Sensors tracking,
 * just as `SessionRateSecondActionListener` does.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRateActionListener(val activity: SessionRateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.handleBackPress()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

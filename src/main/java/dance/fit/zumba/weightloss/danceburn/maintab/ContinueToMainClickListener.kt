/*
 * Click handler that starts DanceMainActivity from the given WebObUserInfoActivity, finishes that
 * activity so it leaves the back stack, then reports the click to the auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ContinueToMainClickListener(private val activity: WebObUserInfoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, DanceMainActivity::class.java))
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/*
 * Click handler that closes the subscription list screen by finishing the activity, then reports
 * the click to the auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SubscriptionCloseListener(private val subscriptionActivity:ManageSubstriptionActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        subscriptionActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

/*
 * Click handler that closes the subscription details screen by finishing the activity, then
 * reports the click to the auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SubscriptionDetailsCloseListener(private val detailsActivity:ManageSubstriptionDetailsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        detailsActivity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

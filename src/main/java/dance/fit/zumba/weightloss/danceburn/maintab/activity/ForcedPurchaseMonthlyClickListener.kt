/*
 * Click handler on ForcedPurchaseActivity4 that opens the terms screen through IntentFactory with
 * argument 1, then reports the click to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class ForcedPurchaseMonthlyClickListener(@JvmField val activity: ForcedPurchaseActivity4) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        IntentFactory.openTermsActivity(activity, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

/*
 * Click handler on ForcedPurchaseActivity2 that opens the terms screen through IntentFactory with
 * argument 2, then reports the click to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class ForcedPurchaseBackClickListener(@JvmField val activity: ForcedPurchaseActivity2) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        IntentFactory.openTermsActivity(activity, 2)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

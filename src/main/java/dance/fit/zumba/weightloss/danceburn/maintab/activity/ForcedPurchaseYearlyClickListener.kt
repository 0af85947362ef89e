/*
 * Click handler on ForcedPurchaseActivity4 that opens the terms screen through IntentFactory with
 * argument 2, where its monthly sibling passes 1, then reports the click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class ForcedPurchaseYearlyClickListener(@JvmField val activity: ForcedPurchaseActivity4) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        IntentFactory.openTermsActivity(activity, 2)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

/*
 * On click from ForcedPurchaseActivity4, opens the terms screen with argument 2, the same value
 * TermsClickListener passes, then reports the click to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class ForcedPurchaseActivity4ClickListener(
    private val activity: ForcedPurchaseActivity4
) : View.OnClickListener {

    override fun onClick(view: View) {
        NavigationIntents.openTermsActivity(activity, 2)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

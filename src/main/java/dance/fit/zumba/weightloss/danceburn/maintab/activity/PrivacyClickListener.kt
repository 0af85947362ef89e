/*
 * On click, opens the terms screen from ForcedPurchaseActivity2 with argument 1, where
 * TermsClickListener passes 2, then reports the click to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class PrivacyClickListener(
    private val activity: ForcedPurchaseActivity2
) : View.OnClickListener {

    override fun onClick(view: View) {
        NavigationIntents.openTermsActivity(activity, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

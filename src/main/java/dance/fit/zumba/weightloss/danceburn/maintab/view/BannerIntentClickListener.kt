/*
 * Handles a tap on the home horizontal banner: it logs an ad click with fixed ids, records the
 * purchase source pair, opens the purchase screen with a source_scene extra and then reports the
 * click to Sensors auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import analytics.EventTracker
import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class BannerIntentClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackClickAd(10010, "home_横版banner", "")
        SourceReferUtils.getInstance().setSource(10060, 100600)

        val intent = IntentFactory.createPurchaseIntent(activity).putExtra("source_scene", "home顶部_横版banner（新样式）")
        activity.startActivity(intent)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

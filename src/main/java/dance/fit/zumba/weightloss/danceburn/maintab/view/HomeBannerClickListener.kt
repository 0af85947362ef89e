/*
 * Handles a home banner tap. It logs the click and the source pair, with values chosen by
 * bannerId, then asks ForcePurchaseManager to show an in-app polling screen and opens the regular
 * purchase screen only if that call returns false.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import analytics.EventTracker
import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class HomeBannerClickListener(
    private val activity: Activity,
    private val bannerId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = activity
        val bannerId = bannerId

        // An id of 0 falls back to ad id 10010 and source 100600, the same values
        // BannerIntentClickListener uses; any other id is logged as given, with source 100601.
        if (bannerId == 0) {
            EventTracker.trackClickAd(10010, "home_横版banner", "")
            SourceReferUtils.getInstance().setSource(10060, 100600)
        } else {
            EventTracker.trackClickAd(bannerId, "home_横版banner", "")
            SourceReferUtils.getInstance().setSource(10060, 100601)
        }

        if (!ForcePurchaseManager.showInAppPolling(activity, false, "home顶部_横版banner（新样式）")) {
            val intent = IntentFactory.createPurchaseIntent(activity)
                .putExtra("source_scene", "home顶部_横版banner（新样式）")

            activity.startActivity(intent)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

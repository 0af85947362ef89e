/*
 * Opens a forced-purchase screen from the home banner. It picks a ForcePurchaseManager type from
 * the user's VIP state, logs the click with an id-plus-popup-type parameter and sets the source
 * pair. It starts the activity only when IntentFactory returns an intent, but the click logging
 * and source setting happen either way.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import analytics.EventTracker
import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

class ForcedPurchaseClickListener(
    private val isVip: Boolean,
    private val config: ForcedPurchaseConfigTemplate,
    private val activity: Activity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = activity
        // The type is VIP only when the stored user is a super VIP and this listener was built
        // with isVip false; every other combination gives FREE.
        val isFreeTrialType =
            if (UserPreferences.getInstance().isSuperVip && !isVip) ForcePurchaseManager.Type.VIP else ForcePurchaseManager.Type.FREE
        val config = config

        // For example, a config.id of 7 gives "7-" followed by the popup type of the manager
        // chosen above.
        val param = config.id.toString() + "-" + ForcePurchaseManager.getInstance(isFreeTrialType).getPopupType()
        EventTracker.trackClickAd(config.id, "home_横版banner", param)
        SourceReferUtils.getInstance().setSource(10060, 100601)

        val intent =
            IntentFactory.createForcePurchaseIntent(activity, config, isFreeTrialType, true)

        if (null != intent) {
            intent.putExtra("source_scene", "home顶部_横版banner（新样式）")
            activity.startActivity(intent)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

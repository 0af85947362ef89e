/*
 * Handles a tap on the subscribe button. It reads the web subscription URL from the popup bean and
 * logs a purchase event carrying the dialog's product id. It then opens that URL, with fixed
 * source parameters appended, using the dialog's context, and finally reports the click to the
 * auto-tracking helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.session.bean.PracticeAfterPopBean
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener
import dance.fit.zumba.weightloss.danceburn.tools.InAppPurchaseNavigator

/*
    * 订阅按钮点击监听
    * */
class SubscribeClickListener(
    private val bean: PracticeAfterPopBean,
    private val dialog: UnlockChallengeClickListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val subscribeUrl: String = bean.h5_subscribe_url
        EventTracker.trackEvent(0, "", 100104, "\u8d2d\u4e70", dialog.bean.product_id)
        // The parameters are joined with '&', so this relies on h5_subscribe_url already holding a
        // query part.
        InAppPurchaseNavigator.openUrl(dialog.dialog.context, subscribeUrl + "&source=10037&source_id=0")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

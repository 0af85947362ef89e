/*
 * Dispatches a click to one of three screen actions chosen by the type code. Type 0 logs a back
 * click and closes the streak screen, and type 1 submits the typed voucher code on the redeem
 * screen. Any other value marks feedback as clicked on the rating screen, logs it and opens a
 * feedback email. Each branch casts the activity, so a type paired with the wrong activity class
 * throws ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.RedeemActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.RedeemActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class ActivityActionClickListener(val activity: BaseActivity<*>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (activity as HomeStreakActivity).apply {
                    EventTracker.trackClick(0, 100269, "", "返回")
                    finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                (activity as RedeemActivity).apply {
                    // The input text is passed as entered, with no trimming, so an empty field
                    // sends an empty string.
                    applyVoucher((binding as RedeemActivityBinding).codeInput.text.toString())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                (activity as SessionRateActivity).apply {
                    // The flag is set before the event is logged and the email is built, so those
                    // steps run with it already true.
                    hasClickFeedbackMore=true
                    EventTracker.trackClickWithPageInfo(0, 100153, "反馈更多", page)
                    CommonToolsUtils.sendFeedbackEmail(this, resources.getString(2131821824), "Feedback from Groovely user",
                        CommonToolsUtils.buildFeedbackInfo(this, pageAddress()))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}

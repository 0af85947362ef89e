/*
 * Serves one click handler to two screens, chosen by mode: mode 0 closes a TermsActivity, and any
 * other mode opens the terms screen from a ForcedPurchaseActivity4 with argument 1.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity4
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class ModeClickListener(private val activity: BaseActivity<*>, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The activity passed in must match the mode, or the cast throws a ClassCastException on
        // click.
        when (mode) {
            0 -> {
                (activity as TermsActivity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                NavigationIntents.openTermsActivity(
                    activity as ForcedPurchaseActivity4,
                    1
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}

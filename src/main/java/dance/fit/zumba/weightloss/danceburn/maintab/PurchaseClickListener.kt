/*
 * One click handler serves two screens, chosen by type. Type 0 opens TermsActivity with TermsType
 * 1 from an InAppPurchaseActivity. Any other value logs click 100148 and closes a
 * SessionStreakActivity. Both paths end by reporting the click to the auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.TermsActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionStreakActivity

class PurchaseClickListener(private val activity: BasePurchaseActivity<*, *>, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // InAppPurchaseActivity
                // The type must match the activity's real class, or this cast throws a
                // ClassCastException.
                val activity = activity as InAppPurchaseActivity
                val intent = Intent(activity, TermsActivity::class.java)
                intent.putExtra("TermsType", 1)
                activity.startActivity(intent)
            }
            else -> { // SessionStreakActivity
                val activity = activity as SessionStreakActivity
                EventTracker.trackClick(
                    0,
                    100148,
                    "",
                    ""
                )
                // Finishing after the tracking call means the event is logged before the screen
                // closes.
                activity.finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

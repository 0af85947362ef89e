/*
 * Handles taps on the stretch area session list. Each tap tracks the tapped session. Users whose
 * plus state is 1, or who tap a beta session, get its detail page. Everyone else is sent to the
 * plus purchase page after the purchase source is recorded. The list's positions must line up with
 * the activity's recommendList, since the tapped position indexes that list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class StretchAreaItemClickListener(val activity: StretchAreaActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val fActivity = activity
        fActivity.recommendList.run {
            EventTracker.trackClick(0, 100094, "", get(position).session_id.toString())
            // Example: a user with plus state 0 tapping a session with is_beta 1 still gets the
            // detail page; with is_beta 0, the same user goes to purchase.
            if (MemberManager.getInstance().getPlusState() == 1 || get(position).is_beta == 1) {
                fActivity.startActivity(
                    NavigationIntents.getSessionDetailIntent(fActivity, get(position).session_id)
                )
            } else {
                SourceReferUtils.getInstance().setSource(10033, 0)
                fActivity.startActivity(Intent(fActivity, PlusPurchaseActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

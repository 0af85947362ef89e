/*
 * Toggles the favourite state of a tapped session row. It reads `is_collect` from the adapter item
 * and calls `addCollect` or `removeCollect` on the activity's presenter, which must be a
 * `CollectPresenter`.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.SessionCompleteSessionInfoAdapter
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenter

class SessionCompleteItemClickListener(
    val adapter: SessionCompleteSessionInfoAdapter,
    val activity: BaseMvpActivity<*, *>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(p: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val c = adapter.getItem(position)
        // The `!!` throws if the adapter has no item at `position`.
        val collect = c!!.session.is_collect
        // The presenter takes the session id as a string.
        val sessionId = c.session.session_id.toString() + ""
        // Only 0 means not collected; any other value, such as 1 or 2, leads to `removeCollect`.
        if (collect == 0) {
            (activity.presenter as CollectPresenter).addCollect(sessionId)
        } else {
            (activity.presenter as CollectPresenter).removeCollect(sessionId)
        }
        SensorsDataAutoTrackHelper.trackListView(p, v, position)
    }
}

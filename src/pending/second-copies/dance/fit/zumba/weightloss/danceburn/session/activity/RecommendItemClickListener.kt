/*
 * When a recommendation list item is clicked, logs an event with the recommend id, starts that
 * item's session, then reports the click to Sensors auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

class RecommendItemClickListener(val activity: ClassRecommendDetailsActivity): AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        EventTracker.logEvent(0, "", 100204, "", activity.recommendId.toString())
        // position indexes the adapter's dataSource directly, and the item must be a
        // RecommendListBean or the cast throws.
        val recommendListBean = activity.getRecommendAdapter().dataSource[position] as RecommendListBean
        activity.startRecommendSession(recommendListBean)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

}

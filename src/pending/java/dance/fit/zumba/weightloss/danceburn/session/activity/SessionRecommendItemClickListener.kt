/*
 * Opens the detail screen for a tapped recommendation. The tapped group is read from the adapter
 * at the clicked position, and only the first session in its session_list is used. The source type
 * is set, the click is logged with that session's id, and the detail intent built by IntentFactory
 * is started.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import state.AppState

class SessionRecommendItemClickListener(@JvmField val activity: SessionRecommedActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val adapter = activity.mAdapter
        val d = adapter.dataList
        // A null or empty list, a null entry or an empty session_list ends the click without
        // navigating, but the list click is still reported to Sensors at the end.
        if (d != null && !d.isEmpty()) {
            val session = d.get(position) as RecommendSessionList.RecommendSession?
            if (session != null) {
                if (!session.session_list.isEmpty()) {
                    AppState.sourceType = 42
                    val sessionDetailBean = session.session_list[0] as SessionDetailBean
                    EventTracker.trackClickWithPageInfo(0, 100267, "课程", sessionDetailBean.session_id.toString())
                    val intent: Intent = IntentFactory.createSessionDetailIntent(activity, sessionDetailBean.session_id)
                    activity.startActivity(intent)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

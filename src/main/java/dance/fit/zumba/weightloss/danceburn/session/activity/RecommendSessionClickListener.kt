/*
 * Opens the first session of a tapped recommendation group. Taps are ignored when the adapter has
 * no data, the item is null or the group has no sessions; otherwise it sets the play source to 42,
 * logs the row number with the session id, and starts the session detail screen.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import source.ApiConfig

class RecommendSessionClickListener(private val activity: SessionRecommedActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = activity.mAdapter
        if (adapter.dataSource != null && adapter.dataSource.isNotEmpty()) {
            val recoment: RecommendSessionList.RecommendSession? = adapter.dataSource[position]
            recoment?.let {
                if (it.session_list != null && it.session_list.isNotEmpty()) {
                    ApiConfig.playSource = 42
                    // Only the first session of the group is used; the others are ignored.
                    val session: SessionDetailBean = it.session_list[0]
                    // The label is position plus one, so the first row logs 1.
                    EventTracker.trackEventWithLabel(
                        0,
                        100267,
                        "" + (position + 1),
                        session.session_id.toString()
                    )
                    activity.startActivity(
                        NavigationIntents.buildSessionDetailIntent(activity, session.session_id)
                    )
                }
            }


        }

    }

}

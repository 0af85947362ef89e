package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.AnalyticsTracker
import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

/**
 * A tap on a saved session in DownloadsActivity's list opens that session's detail page (which
 * plays it, behind its own membership gates); source is handed on as the page's source.
 */
class DownloadClickListener(val activity: DownloadsActivity, val source: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val bean = activity.adapter.getItem(position) as RecommendListBean
        AnalyticsTracker.trackClick(0, 100082, "", "课程")
        NavigationIntents.goYogaDetail(activity, bean.session_id, source, bean)
    }
}

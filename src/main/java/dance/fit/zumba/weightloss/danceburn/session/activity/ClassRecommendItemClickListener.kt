/*
 * Handles a tap on a recommended class in the class details list: logs an analytics event carrying
 * the program id, then plays the tapped session.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import android.widget.AdapterView
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

class ClassRecommendItemClickListener(private val activity: ClassRecommendDetailsActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        EventTracker.trackEventWithValue(
            0,
            "",
            100204,
            "",
            activity.programId.toString()
        )
        // The adapter item at the tapped position must be a RecommendListBean, or the cast throws.
        val recommendListBean = activity.adapter.dataSource[position] as RecommendListBean
        activity.playSession(recommendListBean)
    }
}

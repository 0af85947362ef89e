/*
 * Starts playback from a tapped item in the collected sessions list. It resets the shared play
 * queue in CommonToolsUtils, fills it with the tapped session and each later session the user is
 * allowed to play, then opens the tapped session's detail screen with the template_data flag set.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import source.ApiConfig

class CollectItemClickListener(private val activity: CollectActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ApiConfig.playSource = 7;
        // Clearing first keeps sessions from an earlier tap out of the queue.
        CommonToolsUtils.playMessages.clear()
        // Stays -1 if no match is found; the loop takes the first entry whose session_id equals
        // the tapped one, which can come before position if ids repeat.
        var i: Int = -1
        for ((index, session) in activity.mCollectItemAdapter.dataSource.withIndex()) {
            if ((session as RecommendListBean).session_id
                == (activity.mCollectItemAdapter.dataSource[position] as RecommendListBean)!!.session_id
            ) {
                i = index
                break
            }
        }

        // From that index to the end, free sessions (is_vip 0) always join the queue; paid ones
        // join only for category 2 with plus member state 1, or category 1 with an active
        // membership. E.g. tapping index 3 of 6 queues indexes 3 to 5, minus any locked ones.
        if (i != -1) {
            for (session in activity.mCollectItemAdapter.dataSource.subList(i, activity.mCollectItemAdapter.dataSource.size)) {
                val bean = session as RecommendListBean
                if (bean.is_vip == 0) {
                    val message = PlayMessage()
                    message.setSession(bean)
                    CommonToolsUtils.playMessages.add(message)
                } else {
                    if (bean.session_category == 2 && MemberManager.getInstance().getPlusMemberState() == 1) {
                        val message = PlayMessage()
                        message.setSession(bean)
                        CommonToolsUtils.playMessages.add(message)
                    }
                    if (bean.session_category == 1 && MemberManager.getInstance().isMember) {
                        val message = PlayMessage()
                        message.setSession(bean)
                        CommonToolsUtils.playMessages.add(message)
                    }
                }
            }
        }
        // Navigation happens even when the queue is empty, e.g. when the tapped session itself is
        // locked.
        val intent =
            NavigationIntents.buildSessionDetailIntent(activity, (activity.mCollectItemAdapter.dataSource[position] as RecommendListBean)!!.session_id)
        intent.putExtra("template_data", true)
        activity.startActivity(intent)
    }
}

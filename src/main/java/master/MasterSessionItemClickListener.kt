/*
 * Either opens the purchase screen or starts playback from a tapped row. Before playback starts,
 * it rebuilds the shared play queue in CommonToolsUtils.playMessages and sets
 * ApiConfig.playSource, so the player reads them after the activity opens.
 */
package master

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FundamentalPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.adapter.MasterSessionAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.session.fragment.MasterSessionListFragment
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import source.ApiConfig

/**
 * A tapped session of the master plan plays, with the plan's later sessions queued after it, as
 * the screen's start button does; without the membership the purchase screen opens instead.
 */
class MasterSessionItemClickListener(
    private val adapter: MasterSessionAdapter,
    private val fragment: MasterSessionListFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val activity = fragment.requireActivity()
        // Only a status of exactly 1 plays; every other value opens the purchase screen and
        // returns before the queue or the source is touched.
        if (MemberManager.getInstance().getVipStatus() != 1) {
            activity.startActivity(Intent(activity, FundamentalPurchaseActivity::class.java))
            return
        }
        // Marks this start's source for the player; 15 is the value this list uses.
        ApiConfig.playSource = 15
        val intent = NavigationIntents.buildSessionPlayIntent(activity, adapter.getItem(position) as RecommendListBean)
        intent.putExtra("action_type", 3)
        // Cleared first, so entries from an earlier queue never stay behind the new ones.
        CommonToolsUtils.playMessages.clear()
        // The tapped row and every row after it are queued, with orderDay one-based. For example,
        // a tap at position 2 of 5 rows queues rows 2, 3 and 4 with orderDay 3, 4 and 5.
        for (i in position until adapter.itemCount) {
            val session = adapter.getItem(i) as RecommendListBean
            CommonToolsUtils.playMessages.add(PlayMessage().apply {
                masterProgramId = session.famous_plan_id
                orderDay = i + 1
                this.session = session
            })
        }
        // Started only after the queue is complete, so the player sees the whole queue.
        activity.startActivity(intent)
    }
}

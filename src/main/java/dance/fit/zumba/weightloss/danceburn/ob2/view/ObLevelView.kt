/*
 * Builds the level question as a vertical list that reuses the goal list layout: options are bound
 * to a LevelAdapter, and item clicks go to a LevelItemClickListener that gets the adapter and this
 * view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.LevelAdapter

/**
 * 等级选择
 */
class ObLevelView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    override fun init() {
        // Because it inflates ob_view_goal_list rather than ob_view_list, this screen shares its
        // layout with the goal screen, and that layout must keep a RecyclerView with the id list.
        inflate(context, R.layout.ob_view_goal_list, this)
        val list = findViewById<RecyclerView>(R.id.list)
        val adapter = LevelAdapter(context).apply {
            gender = 1
        }
        val layoutManager = WrapContentLinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        adapter.setItems(question.option)
        val clickListener = LevelItemClickListener(adapter, this)
        adapter.onItemClickListener = clickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

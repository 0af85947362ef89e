package y7

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.ObGoalView

/** Goal list: one goal at a time; the tap reports the options and moves the flow on. */
class GoalItemClickListener(private val adapter: BaseRecyclerViewAdapter<ObQuestion.OptionDTO, *>, private val goalView: ObGoalView) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.items.forEach { it.selected = false }
        adapter.getItem(position).selected = true
        adapter.notifyDataSetChanged()
        goalView.listener?.onOptionChanged(adapter.items)
        goalView.listener?.onNext()
    }
}

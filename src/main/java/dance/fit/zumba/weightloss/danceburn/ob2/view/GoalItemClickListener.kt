/*
 * Single-choice handler for the goal question's list. A tap deselects all options and selects the
 * tapped one, then refreshes the adapter. It hands the option list to the owner view's listener
 * and then asks it to advance.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO

class GoalItemClickListener(private val adapter: BaseRecyclerViewAdapter<OptionDTO, *>,private val ownerView: ObGoalView) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The same items list is cleared here and passed to onOptionChanged, so the listener sees
        // the updated flags.
        val list = adapter.items
        list.forEach { opt -> opt.setSelected(false) }
        adapter.getItem(position).setSelected(true)
        adapter.notifyDataSetChanged()
        ownerView.listener.
        onOptionChanged(list)
        // onNext is called only after onOptionChanged, so the answer is recorded before moving on.
        ownerView.listener.
        onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

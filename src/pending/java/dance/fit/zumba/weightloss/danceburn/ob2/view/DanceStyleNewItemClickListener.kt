/*
 * Multi-select handler for the new dance-style list in which option 0 acts as select-all. The
 * tapped option is toggled. Option 0 either copies its state to every option or is recomputed from
 * how many others are selected. The owner listener then gets the enabled state and the list.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.DanceStyleAdapter2

class DanceStyleNewItemClickListener(private val adapter: DanceStyleAdapter2, private val ownerView: ObDanceStyleViewNew) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        (adapter.getItem(position) as OptionDTO).setSelected(!(adapter.getItem(position) as OptionDTO).selected)
        val list: MutableList<OptionDTO> = adapter.dataSource
        if (position == 0) {
            // The first option selects or clears all options
            list.forEach {
                it.setSelected(adapter.getItem(position).selected)
            }
        } else {
            val lis2 = list.filter {
                it.selected
            }
            val selectCount = lis2.size
            // With five options and option 0 off, selecting the fourth other gives count 4 == 5 -
            // 1, so option 0 turns on. With all five on, clearing one gives count 4 (option 0
            // included), which is not 3, so option 0 turns off.
            val firstSelect = list[0].selected
            (adapter.getItem(0) as OptionDTO).setSelected(if (firstSelect) selectCount == list.size - 2 else selectCount == list.size - 1)
        }
        adapter.notifyDataSetChanged()
        // The next action is enabled when at least one option, option 0 included, remains
        // selected.
        ownerView.listener.onEnableChanged(list.filter {
            it.selected
        }.isNotEmpty())
        ownerView.listener.onOptionChanged(list)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

/*
 * Multi-select handler for the injured-area list in which the option at index 3 cannot be combined
 * with the first three. The tapped option is toggled, and conflicting selections are cleared
 * first. Whether anything remains selected enables or disables the owner view's next action.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.InjuredAreaAdapter

class InjuredAreaItemClickListener(
    private val adapter: InjuredAreaAdapter,
    private val ownerView: ObInjuredAreaView,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val list: MutableList<OptionDTO> = adapter.items
        // Selecting the option at index 3 clears all other options
        if (position == 3 && !adapter.getItem(position).selected) {
            list.forEach { opt: OptionDTO -> opt.setSelected(false) }
        }
        // Selecting any of indexes 0 to 2 drops index 3; taps on indexes above 3 pass both checks
        // and only toggle.
        if (position < 3 && !adapter.getItem(position).selected) {
            val item2: OptionDTO = adapter.getItem(3) as OptionDTO
            item2.setSelected(false)
        }
        val item3: OptionDTO = adapter.getItem(position) as OptionDTO
        // Example: with 0 and 1 selected, tapping 3 clears all options, then this toggle leaves
        // only 3 selected.
        item3.setSelected(!adapter.getItem(position).selected)
        var isSelect = false
        // isSelect ends true if at least one option is still selected after the toggle.
        list.forEach { option: OptionDTO -> isSelect = isSelect || option.selected }
        ownerView.listener.onEnableChanged(isSelect)
        adapter.notifyDataSetChanged()
        ownerView.listener.onOptionChanged(list)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

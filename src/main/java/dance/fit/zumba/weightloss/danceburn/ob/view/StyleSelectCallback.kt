package dance.fit.zumba.weightloss.danceburn.ob.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReStyleAdapter

/**
 * Re-onboarding dance style list: a tap adds or removes the option, and the next button is enabled while
 * at least one is chosen.
 */
class StyleSelectCallback(
    private val optionView: ReObStyleView,
    private val adapter: ReStyleAdapter
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = adapter.getItem(position)
        option.selected = !option.selected
        adapter.notifyItemChanged(position)
        optionView.listener?.onEnableChanged(adapter.items.any { it.selected })
        optionView.listener?.onOptionChanged(adapter.items)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

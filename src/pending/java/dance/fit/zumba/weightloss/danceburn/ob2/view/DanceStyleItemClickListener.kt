/*
 * Single-choice handler for the dance-style list. A tap clears every option, selects the tapped
 * one and refreshes the list. The owner's option-select listener then receives the list and is
 * told to go to the next step.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.DanceStyleAdapter

class DanceStyleItemClickListener(private val adapter: DanceStyleAdapter,private val ownerView: ObDanceStyleView) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val list = adapter.dataSource
        // All flags are reset first so that exactly the tapped style ends up selected.
        list.forEach { opt -> opt.setSelected(false) }
        val item = adapter.getItem(position)
        item.setSelected(true)
        adapter.notifyDataSetChanged()
        ownerView.optionSelectListener.
        onOptionSelected(list)
        ownerView.optionSelectListener.
        goNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

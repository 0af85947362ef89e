/*
 * Makes an age option list single-choice with no separate confirm step. A tap clears every
 * option's selected flag, marks the tapped one and redraws the list. It then hands the whole list
 * to the view's listener and advances at once.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener

/**
 * [AdapterView.OnItemClickListener] implementation for age options that taps into the view's [OptionSelectListener]
 */
class AgeOptionItemClickListener(
    val adapter: BaseRecyclerViewAdapter<ObQuestion.OptionDTO, *>,
    val ageView: ObAgeView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val options: List<ObQuestion.OptionDTO> = adapter.items
        for (i in options.indices) {
            options[i].selected = false
        }
        val option: ObQuestion.OptionDTO = adapter.getItem(position) as ObQuestion.OptionDTO
        option.selected = true
        adapter.notifyDataSetChanged()
        // This runs before onNext so the listener already holds the new choice when it moves on,
        // and the full list is passed, not just the tapped item.
        ageView.listener.onOptionChanged(options)
        ageView.listener.onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

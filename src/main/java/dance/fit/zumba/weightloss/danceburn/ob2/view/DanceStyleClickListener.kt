/*
 * Makes the dance style list single-choice and advances straight away. A tap clears every selected
 * flag, marks the tapped option, redraws, passes the full list to the view's listener and calls
 * onNext. Unlike the coach and unfold lists, it never calls onHasSelectionChanged.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.DanceStyleAdapter

/**
 * [AdapterView.OnItemClickListener] implementation for dance style options that taps into the view's [OptionSelectListener]
 */
class DanceStyleClickListener(
    val styleAdapter: DanceStyleAdapter,
    val styleView: ObDanceStyleView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val options: List<ObQuestion.OptionDTO> = styleAdapter.items
        for (i in options.indices) {
            options[i].selected = false
        }
        val option: ObQuestion.OptionDTO = styleAdapter.getItem(position) as ObQuestion.OptionDTO
        option.selected = true
        styleAdapter.notifyDataSetChanged()
        // Order matters here, because the listener gets the updated list before onNext moves the
        // flow on.
        styleView.listener.onOptionChanged(options)
        styleView.listener.onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

/*
 * Single-choice handler for the coach-recommend list. A tap selects only the tapped coach, enables
 * the next action and reports the options. For question id 2 it also plays an audio clip chosen by
 * the tapped position.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObCoachAdapter

class CoachRecommendItemClickListener(
    private val adapter: ObCoachAdapter,
    private val ownerView: ObCoachRecommendView,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val list = adapter.dataSource
        list.forEach { opt -> opt.setSelected(false) }
        val item = adapter.getItem(position)
        item.setSelected(true)
        // The next action is always enabled here because the tap always leaves one coach selected.
        ownerView.listener.onEnableChanged(true)
        adapter.notifyDataSetChanged()
        ownerView.listener.onOptionChanged(list)
        // Audio plays only for question id 2, and positions outside 0 to 3 play nothing.
        if (ownerView.obQuestion.question.id == 2) {
            when (position) {
                0 -> {
                    // Position 0 calls playAudio twice, with two different resource ids in order.
                    ownerView.playAudio(
                        2131755012
                    )
                    ownerView.playAudio(
                        2131755013
                    )
                }

                1 -> ownerView.playAudio(
                    2131755014
                )

                2 -> ownerView.playAudio(
                    2131755015
                )

                3 -> ownerView.playAudio(
                    2131755016
                )
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

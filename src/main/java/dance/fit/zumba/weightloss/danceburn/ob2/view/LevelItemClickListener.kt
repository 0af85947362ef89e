/*
 * Handles a tap in the level list as a single choice: clears every option's flag, marks the tapped
 * one, redraws the list, then reports the options and advances through the level view's listener.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.LevelAdapter

internal class LevelItemClickListener(
    private val adapter: LevelAdapter,
    private val levelView: ObLevelView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val option = adapter.items
        option.forEach { dto ->
            dto.selected = false
        }
        (adapter.getItem(position) as ObQuestion.OptionDTO).selected = true
        adapter.notifyDataSetChanged()
        // The options are reported before onNext runs, so the listener already holds the new
        // choice when the step advances.
        levelView.listener.onOptionChanged(option)
        levelView.listener.onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

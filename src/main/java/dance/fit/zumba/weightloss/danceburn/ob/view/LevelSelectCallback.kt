/*
 * Handles a tap in the level list: the tapped item becomes the only selected one and the list
 * redraws. The view's listener then gets the new selection, followed by the request to move on,
 * and the tap goes to the analytics tracker.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReObLevelAdapter

/**
 * Re-onboarding level list: one level at a time, and the flow moves on at the tap.
 */
class LevelSelectCallback(
    private val adapter: ReObLevelAdapter,
    private val levelView: ReObLevelView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clearing every item first keeps at most one level selected.
        adapter.items.forEach { it.selected = false }
        adapter.getItem(position).selected = true
        adapter.notifyDataSetChanged()
        levelView.listener?.onOptionChanged(adapter.items)
        levelView.listener?.onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

/*
 * Single-choice handler for the gain question's list. A tap clears every option and selects the
 * tapped one, then redraws the list. It reports the options to the owner view's listener and
 * immediately advances.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.ObGainAdapter

class GainItemClickListener(private val adapter: ObGainAdapter, private val ownerView: ObGainView) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val list: MutableList<OptionDTO> = adapter.items
        // Clearing every flag before setting one keeps at most one option selected.
        list.forEach { opt -> opt.setSelected(false) }
        adapter.getItem(position).setSelected(true)
        adapter.notifyDataSetChanged()
        ownerView.listener.onOptionChanged(list)
        // onNext follows the change report directly, so one tap both answers the question and
        // moves on.
        ownerView.listener.onNext()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

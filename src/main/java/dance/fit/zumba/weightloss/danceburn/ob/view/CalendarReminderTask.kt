package dance.fit.zumba.weightloss.danceburn.ob.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.adapter.ReUnfoldAdapter

/**
 * Re-onboarding unfold list: one option at a time; the flow moves on at the tap when the question
 * has no next button.
 */
class CalendarReminderTask(
    private val adapter: ReUnfoldAdapter,
    private val unfoldView: ReObUnfoldView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.items.forEach { it.selected = false }
        adapter.getItem(position).selected = true
        adapter.notifyDataSetChanged()
        unfoldView.listener?.onEnableChanged(true)
        unfoldView.listener?.onOptionChanged(adapter.items)
        if (unfoldView.question.question.isHideBottomButton) {
            unfoldView.listener?.onNext()
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

/*
 * Makes the unfold list single-choice. A tap clears every flag, marks the tapped option, redraws,
 * reports that a selection exists and passes the full list to the view's listener.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.listener.OptionSelectListener
import dance.fit.zumba.weightloss.danceburn.ob2.adapter.UnfoldAdapter

/**
 * [AdapterView.OnItemClickListener] implementation for unfold view that taps into the view's [OptionSelectListener]
 */
class UnfoldItemClickListener(
    val unfoldAdapter: UnfoldAdapter,
    val unfoldView: ObUnfoldView
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val options: List<ObQuestion.OptionDTO> = unfoldAdapter.items
        for (i in options.indices) {
            options[i].selected = false
        }
        val option: ObQuestion.OptionDTO = unfoldAdapter.getItem(position) as ObQuestion.OptionDTO
        option.selected = true
        unfoldAdapter.notifyDataSetChanged()
        unfoldView.listener.onEnableChanged(true)
        val question = unfoldView.question
        unfoldView.listener.onOptionChanged(options)
        // The flow advances only when the question hides its bottom button. Otherwise the tap just
        // records the choice and onNext is not called here.
        if (question.question.isHideBottomButton) {
            unfoldView.listener.onNext()
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

}

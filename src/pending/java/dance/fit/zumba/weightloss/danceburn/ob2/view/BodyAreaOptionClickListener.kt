/*
 * Multi-select click handler for a body-area option that keeps option 0 in step with the others as
 * a select-all entry. The tapped option is toggled first, and option 0 is set or cleared from a
 * count of selected options whose id is not 5. Every option is then pushed to the view, and the
 * owner listener gets the enabled state and the option list.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO

class BodyAreaOptionClickListener(
    private val option: OptionDTO,
    private val adapter: ObBodyAreaView.OptionAdapter2,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        option.setSelected(!option.selected)
        // Without an onOptionClickListener only the toggle and tracking happen; the view is
        // neither redrawn nor notified.
        adapter.onOptionClickListener?.let { listener ->
            val areaView = listener.bodyAreaView
            if (position == 0) {
                // The first option selects or clears all options
                areaView.obQuestion.getOption().forEach {
                    it.setSelected(areaView.obQuestion.getOption()[0].selected)
                }
            } else {
                val sorted = areaView.obQuestion.getOption().filter {
                    it.id != 5 && it.selected
                }
                // Example: once four selected options with id other than 5 are counted, option 0
                // is marked selected as well.
                if (sorted.size == 4) {
                    areaView.obQuestion.getOption()[0].setSelected(true)
                }

                // The count is taken again after the line above, so it already includes option 0
                // if that was just set and its id is not 5.
                val sorted2 = areaView.obQuestion.getOption().filter {
                    it.id != 5 && it.selected
                }

                if (sorted2.size < 4) {
                    areaView.obQuestion.getOption()[0].setSelected(false)
                }
            }
            areaView.mRecyclerview2.adapter?.notifyDataSetChanged()
            var isSelected = false
            areaView.obQuestion.getOption().forEach {
                isSelected = isSelected || it.selected
                // Every option is passed to updateOptionState because a tap on option 0 can change
                // all of them.
                ObBodyAreaView.updateOptionState(areaView, it)
            }
            areaView.listener.onEnableChanged(isSelected)
            areaView.listener.onOptionChanged(areaView.obQuestion.getOption())

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Toggles one day's selection in a day-of-week list on tap, but shows a toast instead when that
 * would leave no day selected; either way it then reports the click to the Sensors helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.DayOfWeekBean
import utils.ToastUtils

class DayOfWeekClickListener(val adapter: DayOfWeekAdapter, val item: DayOfWeekBean) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Counts selected days across every adapter item; e.g. if only this item is selected, isOK
        // is 1 and the tap is refused.
        var isOK = 0
        adapter.items.forEach {
            if (it.isSelect) {
                isOK++
            }
        }
        // the last selected day cannot be deselected
        if (isOK == 1 && item.isSelect) {
            ToastUtils.show(R.string.can_not_make_day_empty)
        }
        else {
            item.isSelect = !item.isSelect
            adapter.notifyDataSetChanged()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/*
 * Saves the workout days chosen in the change-days dialog. It joins the dayType of each selected
 * item into a comma-separated string and logs it. It then shows loading on the listener's activity
 * and posts the string to the settings endpoint. The callback receives both the listener and the
 * string.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.maintab.activity.WeekDaySaveCallback

class SaveTrainDaysListener(private val dialog: ChangeWorkoutDayDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectList = dialog.dayAdapter.dataSource.filter {
            it.isSelect
        }
        // For example, selected dayTypes 1, 3 and 5 give "1,3,5". With nothing selected the string
        // is empty and is still posted.
        val sb = StringBuilder()
        selectList.forEachIndexed { index, dayOfWeek ->
            sb.append(dayOfWeek.dayType)
            if (index != selectList.size - 1) {
                sb.append(",")
            }
        }
        val weekT = sb.toString()
        val listener = dialog.listener
        EventTracker.trackClickWithSourceId(0, weekT, 100200, "save", "")
        listener.activity.showLoading()
        val params = HttpParams().apply {
            put("train_week_day", weekT)
        }
        EasyHttp.post("ob/program/saveSetting")
            .params(params)
            .execute(null, WeekDaySaveCallback(listener, weekT))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

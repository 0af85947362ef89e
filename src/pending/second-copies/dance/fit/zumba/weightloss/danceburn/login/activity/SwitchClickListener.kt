/*
 * Click handler shared by two screens, chosen by type. Type 0 treats target as
 * ModifyEmailActivity, logs a click and finishes it. Any other type treats target as
 * ChangeWorkoutDayDialog and joins the dayType of each selected day into a comma-separated string.
 * It logs that string, shows loading on the listener's activity, and posts it as train_week_day to
 * ob/program/saveSetting, with DayOfWeekSaveCallback handling the reply.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.maintab.activity.DayOfWeekSaveCallback
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeWorkoutDayDialog

class SwitchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                (target as ModifyEmailActivity).run {
                    EventTracker.trackClick(0, 100160, "", "返回")
                    finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                (target as ChangeWorkoutDayDialog).run {
                    val list = getWeekAdapter().dataSource.filter { it.isSelect }
                    val sb = StringBuilder()
                    list.forEachIndexed { index, dayOfWeekBean ->
                        sb.append(dayOfWeekBean.dayType)
                        // Commas go only between entries. Selected days with dayType 1, 3 and 5
                        // give "1,3,5", and no selection gives an empty string.
                        if (index != list.size - 1) sb.append(",")
                    }

                    val result = sb.toString()
                    listener.apply {
                        EventTracker.trackClickGeneral(0, result, 100200, "save", "")
                        activity.showLoading()
                        val params = HttpParams()
                        params.put("train_week_day", result)
                        EasyHttp.post("ob/program/saveSetting").params(params)
                            .execute(null, DayOfWeekSaveCallback(this, result))
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}

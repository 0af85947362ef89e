/*
 * Saves the daily goal picked on EditTodayTargetActivity. It reads the picker's selected item,
 * logs it with an energy or workout label, shows loading, and posts the value to
 * user/setDailyGoal. EditTodayTargetCallback then hides the loading indicator and, on success,
 * closes the screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityTodayTargetBinding

class TodayTargetSaveClickListener(private val activity: EditTodayTargetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if the activity's binding is not an ActivityTodayTargetBinding, so this
        // listener only fits the today-target layout.
        val binding = activity.binding as ActivityTodayTargetBinding

        val value = binding.pickerView.selectedItem

        EventTracker.trackClickWithValue(
            0,
            "",
            100076, value,
            if (activity.isKcal) "energy" else "workout"
        )
        // Loading is shown before the request starts, so the callback has an indicator to hide on
        // both success and failure.
        activity.showLoading()
        val httpParams = HttpParams()
        // Only one key is sent per request, chosen by isKcal: kcal for an energy goal, min for a
        // workout goal, never both.
        if (activity.isKcal) {
            httpParams.put("kcal", value)
        } else {
            httpParams.put("min", value);
        }
        EasyHttp.post("user/setDailyGoal")
            .params(httpParams)
            .execute(null, EditTodayTargetCallback(activity))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

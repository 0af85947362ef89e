/*
 * Save handler for the daily goal. It reads the spinner's selected text and logs it with the goal
 * kind. It then shows loading and posts the value to the daily-goal endpoint, where
 * EditTargetSaveCallback hides loading and closes the screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class EditTargetSaveListener(private val editTargetActivity:EditTodayTargetActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        (editTargetActivity.binding.goalSpinner.selectedItem as String).also {
            EventTracker.trackClickGeneral(
                0,
                "",
                100076,
                it,
                if (editTargetActivity.isEnergyGoal.value == true) "energy" else "workout"
            )

            editTargetActivity.run {
                showLoading()
                val httpParams = HttpParams()
                // Only one key is sent: kcal when isEnergyGoal is true, and min when it is false
                // or null. For example, choosing "300" in energy mode posts kcal=300.
                if (isEnergyGoal.value == true) {
                    httpParams.put("kcal", it)
                } else {
                    httpParams.put("min", it)
                }

                EasyHttp.post("user/setDailyGoal")
                    .params(httpParams)
                    .execute(null, EditTargetSaveCallback(editTargetActivity))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

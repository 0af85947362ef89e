package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeWorkoutDayDialog
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

/**
 * target must match type, or the cast in onClick throws ClassCastException.
 */
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as CopyrightMusicActivity
                // Lookup failures, such as an out-of-range currentIndex or an item that is not a
                // RecommendListBean, are printed and skipped, so the screen still finishes.
                try {
                    val clickPosv2 = (target.getRecommendList()[target.currentIndex] as RecommendListBean).session_id
                    EventTracker.trackClickGeneralV2(0, "", 100193, "返回", clickPosv2.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                target as ChangeWorkoutDayDialog
                // The listener hears the cancel before the dialog is dismissed.
                target.listener.onCancel()
                EventTracker.trackClickGeneralV2(0, "", 100200, "cancel", "")
                target.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}

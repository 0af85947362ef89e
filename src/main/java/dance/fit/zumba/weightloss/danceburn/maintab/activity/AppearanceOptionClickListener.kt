/*
 * Back and close handler chosen by type. Type 0 logs a click labelled 返回 (back) on page 100218 and
 * finishes the AppearanceActivity. Any other type closes an UnlockChallengeClickListener. The
 * click is then reported to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener

class AppearanceOptionClickListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = this.target as AppearanceActivity
                // The page id 100218 is the same one AppearanceMultiClickListener uses when it
                // logs the chosen mode label.
                EventTracker.trackClickWithPageInfo(
                    0,
                    100218,
                    "返回",
                    "",
                )
                activity.finish()
            }

            else -> {
                (this.target as UnlockChallengeClickListener).onCloseClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

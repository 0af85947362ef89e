/*
 * Forwards a tap on the popup's second item to its itemClickListener when one is set, then always
 * dismisses the popup and reports the click to Sensors auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MorePopupSecondItemClickListener(
    private val popup: HomeScMorePopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popup = popup
        val l = popup.itemClickListener
        if (l != null) {
            l.onSecondItemClick()
        }

        popup.dismiss()

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

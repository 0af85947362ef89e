/*
 * Passes a tap to the dialog params' listener as a negative click, then records the click through
 * the analytics auto-track helper.
 */
package app.dialog

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CancelClickListener(private val dialog: CommonDialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog!!.params.listener?.onNegativeClick(dialog)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Passes a tap to the dialog params' listener as a positive click, then records the click through
 * the analytics auto-track helper.
 */
package app.dialog

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ConfirmClickListener(private val dialog: CommonDialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog!!.params.listener?.onPositiveClick(dialog)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

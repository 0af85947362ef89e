/*
 * Closes the sort dialog when its cancel control is tapped. It logs a "cancel" click first and
 * passes the view to the auto-track helper last.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker

class SessionSortDialogCancelListener(private val dialog: SessionSortDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClickWithPageInfo(
            0,
            100265,
            "cancel",
            ""
        )
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

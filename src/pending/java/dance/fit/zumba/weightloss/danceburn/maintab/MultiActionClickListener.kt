/*
 * Routes a click on a target object by type code. Type 0 closes the purchase-complete screen, and
 * type 1 opens the program overview from a banner item. Any other value forwards the click to the
 * dialog's item listener. Because the target is typed Any, each branch casts it, and the caller
 * must pair the type with the matching class.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogItemClickListener
import dance.fit.zumba.weightloss.danceburn.session.adapter.ProgramItemBannerAdapter
import dialog.common.CommonDialog

class MultiActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as PlusPruchaseCompleteActivity).apply {
                    finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                (target as ProgramItemBannerAdapter).apply {
                    // With no child adapter, the Restart event and the overview call are both
                    // skipped. A null homeFragment skips only the overview, and the Sensors click
                    // is still reported in every case.
                    if (this.childAdapter != null) {
                        EventTracker.trackClick(10001, 100044, "", "Restart")
                        childAdapter.homeFragment?.openOverview(programDetail, false)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                (target as CommonDialog).apply {
                    // If the dialog has no item listener, the click does nothing beyond the
                    // analytics report.
                    val listener: DialogItemClickListener? = mParams.itemClickListener
                    listener?.onItemClick(this)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}

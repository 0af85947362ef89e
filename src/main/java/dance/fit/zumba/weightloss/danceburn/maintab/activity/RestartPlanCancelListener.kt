package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.DialogInterface

/** A restart-plan dialog closed by back or an outside touch counts as "later". */
class RestartPlanCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        EventTracker.trackClick(0, 100070, "", "later")
    }
}

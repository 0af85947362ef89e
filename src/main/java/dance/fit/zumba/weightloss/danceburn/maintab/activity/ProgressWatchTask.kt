package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase4Binding
import java.util.TimerTask

/**
 * Shows the result views once the PAG animation has passed 90% of its progress.
 */
class ProgressWatchTask(val activity: ForcedPurchaseActivity4) : TimerTask() {

    override fun run() {
        val pagView = activity.mPAGPlayerView.pagView
        // This runs on the timer thread, and a null pagView reads as 0. It is skipped once
        // contentLayout is no longer GONE.
        if ((pagView?.getProgress() ?: 0.0) >= 0.9 && (activity.binding as ActivityForcedPurchase4Binding).contentLayout.visibility == View.GONE) {
            activity.runOnUiThread(ShowResultViewsTask(activity))
            // This stops later runs of this task only; the Timer itself stays alive.
            cancel()
        }
    }
}

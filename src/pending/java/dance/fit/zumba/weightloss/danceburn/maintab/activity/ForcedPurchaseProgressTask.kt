/*
 * Polls on a timer thread until the PAG view's progress reaches 0.9 while the content layout is
 * still GONE. It then posts an a_2 runnable, built with the activity and 2, to the UI thread.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import androidx.work.impl.background.systemalarm.a_2
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase4Binding
import java.util.TimerTask

/**
 * 进度更新任务
 */
class ForcedPurchaseProgressTask(
    private val activity: ForcedPurchaseActivity4
) : TimerTask() {
    override fun run() {
        // A missing pagView counts as progress 0.0, so the check fails until the view exists.
        if (activity.mPAGPlayerView.pagView?.progress ?: 0.0>= 0.9 &&
            (activity.binding as ActivityForcedPurchase4Binding).contentLayout.visibility == View.GONE) {
            activity.runOnUiThread(a_2(activity, 2))
            // Cancelling keeps the timer from running this task again, so the UI action is posted
            // once.
            cancel()
        }
    }
}

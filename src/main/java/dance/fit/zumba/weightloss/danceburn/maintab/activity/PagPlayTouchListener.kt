/*
 * On any touch, if the PAG animation is below 0.32 progress and isPaused is false, it stops, jumps
 * to 0.32 and plays again. It then sets isPaused, which blocks further jumps while it stays true.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.MotionEvent
import android.view.View

class PagPlayTouchListener(val activity: ForcedPurchaseActivity4) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val pagView = activity.mPAGPlayerView.pagView
        if ((pagView?.getProgress() ?: 0.0) < 0.32 && !activity.isPaused) {
            activity.mPAGPlayerView.pagView?.stop()
            activity.mPAGPlayerView.pagView?.setProgress(0.32)
            activity.mPAGPlayerView.pagView?.play()
            activity.isPaused = true
        }
        // Returning true consumes every touch, whether or not a jump happened.
        return true
    }
}

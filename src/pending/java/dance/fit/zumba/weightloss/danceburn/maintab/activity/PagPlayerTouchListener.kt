/*
 * Touch listener on the PAG animation in ForcedPurchaseActivity4. On the first touch while
 * progress is below 32%, it restarts playback from 32% and sets hasJumpedProgress so the jump
 * happens once.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.MotionEvent
import android.view.View

class PagPlayerTouchListener(@JvmField val activity: ForcedPurchaseActivity4) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 首次触摸时把动画跳到 32% 处继续播放
        if ((activity.mPAGPlayerView.pagView?.progress ?: 0.0) < 0.32 && !activity.hasJumpedProgress) {
            activity.mPAGPlayerView.pagView?.stop()
            activity.mPAGPlayerView.pagView?.setProgress(0.32)
            activity.mPAGPlayerView.pagView?.play()
            activity.hasJumpedProgress = true
        }
        return true
    }

}

/*
 * When the player is prepared, posts a task on the style view's video view that hides the holder's
 * thumbnail. Nothing is posted when the style view has no video view.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

internal class VideoPreparedListener constructor(
    private val styleView: ObNewStyleView,
    private val holder: ObNewStyleView.DanceStyleBannerAdapter.ViewHolder
) : OnPreparedListener {
    override fun g() {
        val videoView = styleView.videoView
        if (videoView != null) {
            // Player type 2 hides the cover only after a short delay
            videoView.postDelayed(
                HideViewRunnable(holder),
                if (videoView.playerType == 2) 300L else 0
            )
        }
    }
}

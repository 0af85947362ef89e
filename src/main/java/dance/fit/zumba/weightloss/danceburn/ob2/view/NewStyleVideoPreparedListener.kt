/*
 * Once the player is prepared, posts a task that hides the holder's cover image. The task is
 * delayed 300 ms when playerType is 2 and posted with no delay otherwise, and with no video view
 * the cover stays.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import dance.fit.zumba.weightloss.player.listener.OnPreparedListener

class NewStyleVideoPreparedListener(
    val newStyleView: ObNewStyleView,
    val holder: ObNewStyleView.DanceStyleBannerAdapter.ViewHolder
) : OnPreparedListener {
    override fun onPrepared() {
        val videoView = newStyleView.videoView ?: return
        videoView.postDelayed(
            HideHolderViewRunnable(holder),
            if (videoView.playerType == 2) {
                300L
            } else {
                0L
            }
        )
    }
}

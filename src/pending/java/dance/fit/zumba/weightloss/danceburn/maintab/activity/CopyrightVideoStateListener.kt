package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.widget.FrameLayout

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.player.listener.OnVideoStateListener

class CopyrightVideoStateListener(
    private val activity: CopyrightMusicActivity,
    private val holder: CopyrightMusicVideoAdapter.VideoHolder
) : OnVideoStateListener {

    override fun onVideoStateChanged(newState: Int) {
        when (newState) {
            // State 0 detaches the activity's video view from its FrameLayout parent, shows the
            // row's cover again and resets playingPosition to -1.
            0 -> {
                val videoView = activity.videoView
                val parent = videoView?.parent
                if (parent is FrameLayout) {
                    parent.removeView(videoView)
                }
                holder.mIvCover.show()
                activity.playingPosition = -1
            }
        }
    }
}

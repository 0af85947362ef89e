/*
 * On state 0 it takes the shared video view out of this cell, shows the cell's cover again and
 * resets the activity's playing position.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.widget.FrameLayout
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.player.listener.OnVideoStateListener

/**
 * 视频播放状态监听
 * */
class CopyrightMusicVideoStateListener(private val activity: CopyrightMusicActivity, private val holder: CopyrightMusicVideoAdapter.VideoHolder) : OnVideoStateListener{

    override fun onPlayStateChanged(playState: Int) {
        // 状态为 0 时移除播放器并显示封面
        if (playState == 0) {
            // The view is removed only when its parent is a FrameLayout, so a detached view or one
            // under another parent is left in place.
            activity.videoView?.let {
                val parent = it.parent
                if (parent is FrameLayout) {
                    parent.removeView(it)
                }
            }
            holder.coverImage.show()
            // -1 lies outside every adapter index, so no cell counts as playing afterwards.
            activity.playingPosition = -1
        }
    }
}

/*
 * Handles a player error for one video cell. Unless the code is 1201, it stops the activity's
 * player and shows the cell's failure views. It then wires a throttled retry button with the same
 * holder, activity and item, and hides the cell's loading indicator.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.player.listener.OnErrorListener

class CopyrightMusicErrorListener(private val holder: CopyrightMusicVideoAdapter.VideoHolder,private val activity: CopyrightMusicActivity,private val recommendItem: RecommendListBean) : OnErrorListener{
    override fun onError(what: Int, extra: String?) {
        // Code 1201 returns before any UI change, so the cell keeps its current look and the
        // player keeps running.
        if (what == 1201) return
        // The safe call skips the stop when the video view has no player yet.
        activity.videoView.videoPlayer?.stop()
        holder.mLoadFail.show()
        holder.mIvLoadFailBg.show()
        holder.mTvErrorBtn.setOnClickListenerThrottled(
            block = CopyrightMusicRetryClickListener(holder, activity, recommendItem)
        )
        CopyrightMusicActivity.hideLoading(holder.mIvLoading)
    }
}

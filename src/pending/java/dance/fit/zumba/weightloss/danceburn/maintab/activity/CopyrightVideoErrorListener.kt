package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.player.listener.OnErrorListener

class CopyrightVideoErrorListener(
    private val holder: CopyrightMusicVideoAdapter.VideoHolder,
    private val activity: CopyrightMusicActivity,
    private val recommendBean: RecommendListBean
) : OnErrorListener {

    override fun onVideoError(errorCode: Int, error: String?) {
        when (errorCode) {
            1201 -> {
                // 忽略
            }
            else -> {
                activity.videoView.stop()
                holder.mLoadFail.show()
                holder.mIvLoadFailBg.show()
                // The retry button gets a RetryPlayListener built from the same holder, activity
                // and recommendBean that this listener was given.
                holder.mTvErrorBtn.setOnClickListenerThrottled(RetryPlayListener(holder, activity, recommendBean))
                CopyrightMusicActivity.hideLoading(holder.mIvLoading)
            }
        }
    }
}

/*
 * Retries a failed video load for one recommendation card by hiding its failure views, showing its
 * loading indicator, then replaying the item's portrait video in the activity's video view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter.VideoHolder
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

/**
 * Implements Function1 so it can be passed wherever a (View) -> Unit click handler is expected.
 */
class CopyrightMusicRetryClickListener(
    private val holder: VideoHolder,
    private val activity: CopyrightMusicActivity,
    private val data: RecommendListBean
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.mLoadFail.gone()
        holder.mIvLoadFailBg.gone()
        CopyrightMusicActivity.showLoading(holder.mIvLoading)
        // The path is set before start() so playback begins on this item's video.
        activity.videoView.setVideoPath(data.portrait_video_url)
        activity.videoView.start()
    }
}

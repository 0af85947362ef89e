/*
 * Retries a failed video load on click, replaying the item's URL in the activity's shared player.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

internal class RetryClickAction(
    private val holder: CopyrightMusicVideoAdapter.VideoHolder,
    private val activity: CopyrightMusicActivity,
    private val data: RecommendListBean
) : (View) -> Unit {

    /**
     * Hides the failure views and shows the spinner, then restarts from the remote URL rather than
     * the cache.
     */
    override fun invoke(view: View) {
        holder.run {
            mLoadFail.gone()
            mIvLoadFailBg.gone()
            CopyrightMusicActivity.showLoading(holder.mIvLoading)
            activity.videoView.setVideoPath(data.portrait_video_url)
            activity.videoView.start()
        }
    }
}

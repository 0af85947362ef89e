package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter

class VideoHolderRefreshTask(val activity: CopyrightMusicActivity, val holder: CopyrightMusicVideoAdapter.VideoHolder) : Runnable {

    override fun run() {
        // This runs later, so skip if the activity is finishing. Otherwise it hides the cover, the
        // loading view and both failure views.
        if (!activity.isFinishing) {
            holder.coverImage.hide()
            CopyrightMusicActivity.hideLoading(holder.mIvLoading)
            holder.mLoadFail.hide()
            holder.mIvLoadFailBg.hide()
        }
    }
}

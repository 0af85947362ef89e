package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.player.listener.OnInfoListener

class CopyrightVideoInfoListener(
    private val activity: CopyrightMusicActivity,
    private val holder: CopyrightMusicVideoAdapter.VideoHolder
) : OnInfoListener {

    override fun onVideoInfo(what: Int, what2: Int) {
        // Any other info code, and the second argument, are ignored, so the indicator stays as it
        // was.
        when (what) {
            // video rendering start
            3 -> {
                CopyrightMusicActivity.hideLoading(holder.mIvLoading)
            }
            // buffering start
            701 -> {
                CopyrightMusicActivity.showLoading(holder.mIvLoading)
            }
            // buffering end
            702 -> {
                CopyrightMusicActivity.hideLoading(holder.mIvLoading)
            }
        }
    }
}

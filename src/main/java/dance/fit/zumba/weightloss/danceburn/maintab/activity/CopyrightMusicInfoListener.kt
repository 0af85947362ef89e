/*
 * Maps player info codes to the cell's loading indicator: one code shows it, two codes hide it,
 * and any other code leaves it as it is.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.player.listener.OnInfoListener

class CopyrightMusicInfoListener(private val activity: CopyrightMusicActivity, private val holder: CopyrightMusicVideoAdapter.VideoHolder) : OnInfoListener{
    override fun onInfo(what: Int, extra: Int) {
        // 701 开始缓冲，702 缓冲结束，3 开始渲染
        when (what) {
            701 -> CopyrightMusicActivity.showLoading(holder.mIvLoading)
            702 -> CopyrightMusicActivity.hideLoading(holder.mIvLoading)
            // Rendering start also hides the indicator, so it clears even when no buffering-end
            // code arrives first.
            3 -> CopyrightMusicActivity.hideLoading(holder.mIvLoading)
        }
    }
}

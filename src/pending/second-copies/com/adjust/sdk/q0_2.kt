package com.adjust.sdk

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.maintab.activity.CopyrightMusicActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter

class q0_2(
    @JvmField val mode: Int, @JvmField val target: Any?, @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                ActivityHandler.q(target as ActivityHandler?, payload as AdjustAdRevenue?)
            }
            else -> {
                with(target as CopyrightMusicActivity) {
                    val holder = payload as CopyrightMusicVideoAdapter.VideoHolder
                    // Returns before touching any holder view once the activity is finishing, so a
                    // closing screen's views stay as they were.
                    if (isFinishing) return
                    holder.mIvCover.hide()
                    CopyrightMusicActivity.updateLoadingView(holder.mIvLoading)
                    holder.mLoadFail.hide()
                    holder.mIvLoadFailBg.hide()
                }
            }
        }
    }

}

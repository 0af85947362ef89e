package com.adjust.sdk

import com.youth.banner.Banner

import dance.fit.zumba.weightloss.danceburn.ob2.view.ObNewStyleView
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class y_2(
    val a: Int,
    val b: Any,
    val c: Any
) : Runnable {

    override fun run() {
        // a picks the action. 0 needs an ActivityHandler and AdjustThirdPartySharing; any other
        // value needs ObNewStyleView and Banner.
        when (a) {
            0 -> {
                val handler = b as ActivityHandler
                ActivityHandler.U(c as AdjustThirdPartySharing, handler)
            }
            else -> {
                val view = b as ObNewStyleView
                @Suppress("UNCHECKED_CAST")
                val banner = c as Banner<ObQuestion.OptionDTO, *>
                view.playVisibleVideo(banner)
            }
        }
    }
}

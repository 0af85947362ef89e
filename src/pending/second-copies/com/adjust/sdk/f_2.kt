/*
 * Runnable that, on mode 0, hands target and an AdjustEvent payload to ActivityHandler.v; any
 * other mode has the ObNewStyleView target play video for the Banner payload.
 */
package com.adjust.sdk

import com.youth.banner.Banner

import dance.fit.zumba.weightloss.danceburn.ob2.view.ObNewStyleView

class f_2(
    @JvmField val mode: Int, @JvmField val target: Any?, @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ActivityHandler.v(target as ActivityHandler?, payload as AdjustEvent?)
            else -> (target as ObNewStyleView).playVisibleVideo((payload as Banner<*, *>?)!!)
        }
    }
}

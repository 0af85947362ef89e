/*
 * Runnable whose branch is fixed by mode at construction: 0 passes target and an
 * AdjustPlayStoreSubscription to ActivityHandler.E, any other value plays video on an
 * ObNewStyleView.
 */
package com.adjust.sdk

import com.youth.banner.Banner

import dance.fit.zumba.weightloss.danceburn.ob2.view.ObNewStyleView

class i_2(
    @JvmField val mode: Int, @JvmField val target: Any?, @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ActivityHandler.E(
                target as ActivityHandler?, payload as AdjustPlayStoreSubscription?)
            else -> (target as ObNewStyleView).playVisibleVideo((payload as Banner<*, *>?)!!)
        }
    }
}

/*
 * Runnable built with target first and then mode. Mode 0 calls ActivityHandler.Q with target; any
 * other mode scrolls the StatsDayFragment's recycler view back to its first item.
 */
package com.adjust.sdk

import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsDayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.fragment.StatsDayFragment

class s0_2(@JvmField val target: Any?, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ActivityHandler.Q(target as ActivityHandler?)
            else -> ((target as StatsDayFragment).binding as FragmentStatsDayBinding)
                .recyclerView.scrollToPosition(0)
        }
    }
}

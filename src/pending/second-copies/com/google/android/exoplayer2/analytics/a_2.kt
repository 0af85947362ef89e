package com.google.android.exoplayer2.analytics

import androidx.work.f_2
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.YesOrNoFragment

// The value of a selects which of the two actions runs on b.
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                b as e0_2
                b.l0(
                    b.g0(),
                    1028,
                    f_2()
                )
                b.f.d()
            }
            else -> {
                // Moves the container down by its own height and makes it fully transparent. If it has
                // not been laid out yet, its height is 0, so there is no offset.
                b as YesOrNoFragment
                b.binding.let {
                    it.container.translationY = it.container.height.toFloat()
                    it.container.alpha = 0.0f

                }
            }
        }
    }
}

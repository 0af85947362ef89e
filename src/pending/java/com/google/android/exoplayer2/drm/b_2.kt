package com.google.android.exoplayer2.drm

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogChooseCastDeviceBinding
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseCastDeviceDialog

class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as DefaultDrmSession).b(null)
            }
            else -> {
                // Shows the failure state: the failure group and refresh icon appear, the loading
                // group and device list are hidden, and the loading animation stops.
                b as ChooseCastDeviceDialog
                (b.binding as DialogChooseCastDeviceBinding).run {
                    groupFail.show()
                    groupLoading.hide()
                    rvDevice.hide()
                    ivRefresh.show()
                    ivLoading.clearAnimation()
                }
            }
        }
    }
}

package com.google.android.exoplayer2.video

import com.connectsdk.device.ConnectableDevice
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseCastDeviceDialog

class m_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                b as VideoRendererEventListener.a_2
                run {
                    val videoFrameMetadataListener = b.b
                    (c as String?).let { videoFrameMetadataListener.`this$0`.r.f(it) }


                }
            }
            else -> {
                // The device list is shown even when c is null or there is no adapter.
                b as ChooseCastDeviceDialog
                ChooseCastDeviceDialog.showDeviceList(b)
                b.castDeviceAdapter?.let {
                    val device = c as ConnectableDevice?
                    if (device != null) {
                        val devices = it.items
                        // contains() uses equals, so each device is added once, and a refresh
                        // happens only when the list actually changed.
                        if (!devices.contains(device)) {
                            devices.add(device)
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}

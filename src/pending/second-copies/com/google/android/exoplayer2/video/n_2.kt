/*
 * Runnable with selector a. When a is 0, it passes the c_2 object c to r.c on the object reached
 * through b.b. Any other value shows a cast dialog's device list and removes every entry that
 * matches device c.
 */
package com.google.android.exoplayer2.video

import com.connectsdk.device.ConnectableDevice
import com.google.android.exoplayer2.decoder.c_2
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseCastDeviceDialog

class n_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                b as VideoRendererEventListener.a_2
                c as c_2
                run {
                    // Acquiring the counters' lock makes their latest values visible before reporting.
                    synchronized(c) {}
                    val videoFrameMetadataListener = b.b
                    videoFrameMetadataListener.`this$0`.r.c(c)

                }
            }
            else -> {
                val needRemoveDevice = c as ConnectableDevice?
                b as ChooseCastDeviceDialog
                try {
                    ChooseCastDeviceDialog.showDeviceList(b)
                    // If the adapter is null, the loop runs over an empty list and nothing is
                    // removed.
                    val devices = b.castDeviceAdapter?.items ?: emptyList<ConnectableDevice>()
                    // reversed() builds a separate list, so removing from the adapter's items
                    // inside the loop does not disturb the iteration. Going from the last index
                    // down keeps lower indices valid. Example: with items [X, Y, X] and c matching
                    // X, index 2 is removed, then index 0, leaving [Y].
                    devices.withIndex().reversed().forEach { (index, connectableDevice) ->
                        if (connectableDevice.toString() == needRemoveDevice.toString()) {
                            b.castDeviceAdapter?.let {
                                val adapterDevices = it.items
                                adapterDevices.removeAt(index)
                                it.notifyItemRemoved(index)
                                // After a removal that was not at the end, the later rows are told
                                // their positions shifted. For example, removing index 1 from 4
                                // items leaves 3 and refreshes positions 1 and 2.
                                if (index != adapterDevices.size) {
                                    it.notifyItemRangeChanged(index, adapterDevices.size - index)
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Any exception is printed, and removals already made stay in place.
                    e.printStackTrace()
                }

            }
        }
    }
}

/*
 * Runs a deferred action by type with an extra argument; unlike its siblings, this class takes the
 * type first. Types 0 and 1 pass the target and the cast extra to static helpers. Any other value
 * updates the cast dialog and removes a device from its list.
 */
package androidx.window.area

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.connectsdk.device.ConnectableDevice
import dance.fit.zumba.weightloss.danceburn.session.dialog.ChooseCastDeviceDialog

/**
 * Runs one of several posted actions, chosen by [type].
 */
class e(val type: Int, val target: Any, val extra: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a(
                    (target as WindowAreaControllerImpl.RearDisplaySessionConsumer),
                    (extra as RearDisplaySessionImpl)
                )
            }
            1 -> {
                ActivityHandler.w((target as ActivityHandler), (extra as AdjustPlayStoreSubscription))
            }
            else -> {
                with(target as ChooseCastDeviceDialog) {
                    try {
                        // The dialog's static onDeviceListChanged runs before the removal scan.
                        ChooseCastDeviceDialog.onDeviceListChanged(this)
                        // Remove the adapter entries that match the given device
                        (adapter?.items ?: ArrayList<ConnectableDevice>()).withIndex().reversed().forEach { (index, connectableDevice) ->
                            if (connectableDevice.toString() == (extra as ConnectableDevice?).toString()) {
                                // withIndex().reversed() walks a reversed snapshot of the list,
                                // from high index to low. Removing an item therefore never shifts
                                // the index of an entry not yet visited. A null adapter yields an
                                // empty list, so nothing happens.
                                adapter?.let {
                                    val deviceList = it.items
                                    deviceList.removeAt(index)
                                    it.notifyItemRemoved(index)
                                    // The items after the removed one moved up by one, so their
                                    // range is refreshed. For example, with five items, removing
                                    // index 1 leaves four and refreshes (1, 3). Removing the last
                                    // item refreshes nothing.
                                    if (index != deviceList.size) {
                                        it.notifyItemRangeChanged(index, deviceList.size - index)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception is printed and swallowed, so a failed update leaves the
                        // list as it was at that point.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/*
 * Handles taps on a cast-device list. It first checks that Wi-Fi is connected and that the tapped
 * row exists. For a device with no connected services, it also checks that the device offers an
 * AVTransport service. It then closes the chooser and opens a CastDeviceConnectDialog with the
 * chooser's title and url. Every exit path, early returns included, reports the tap to the Sensors
 * Data list-view tracker.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AdapterView
import com.connectsdk.device.ConnectableDevice
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import logging.Logger
import toast.ToastUtils

class ChooseCastDeviceItemClickListener(private val dialog: ChooseCastDeviceDialog) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val connectManager =
            dialog.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A missing Wi-Fi network, or one that is not connected, stops here with a toast, and the
        // chooser stays open.
        if (networkInfo == null || !networkInfo.isConnected) {
            ToastUtils.showResource(R.string.wifi_error)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            return
        }
        val castDeviceAdapter = dialog.castDeviceAdapter!!
        // Guards against a position at or past the end of the list, such as position 3 in a list
        // of 3 items.
        if (castDeviceAdapter.items.size <= position) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            return
        }
        val device = castDeviceAdapter.items[position] as ConnectableDevice

        Logger.debug(device.toString())
        try {
            // The service check runs only when the device reports no connected services; an
            // already connected device goes straight to the connect dialog.
            if (device.connectedServiceNames == "") {
                var isSupported = false
                for (service in device.getServices()) {
                    val serviceList = service.serviceDescription.serviceList
                    for (serviceDescription in serviceList) {
                        val serviceType = serviceDescription.serviceType
                        // One matching service type anywhere on the device is enough to pass the
                        // check.
                        if (serviceType.contains("AVTransport")) {
                            isSupported = true
                        }
                    }
                }
                if (!isSupported) {
                    ToastUtils.showText("The current device does not support screen mirroring.")
                    ExceptionReporter.reportMessage("设备不支持：Cast Device：${device}")
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                    return
                }
            }
        } catch (e: Exception) {
            ExceptionReporter.reportMessage("设备不支持：Cast Device：${device}")
        }
        dialog.dismiss()
        CastDeviceConnectDialog(
            dialog.context,
            device,
            dialog.title,
            dialog.url
        ).show()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}

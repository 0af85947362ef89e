/*
 * Puts a CastDeviceConnectDialog into its failed-connection state when run. It refreshes the play
 * button and shows a connect-error toast. It then hides the connecting text and device group, and
 * shows the detect title and a reconnect option.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import toast.ToastUtils

class CastDeviceConnectRunnable(
    private val dialog: CastDeviceConnectDialog,
    private val context: Context
) : Runnable {

    override fun run() {
        dialog.updatePlayButton()
        ToastUtils.showResource(R.string.connect_error)
        dialog.binding.apply {
            tvTitle.text = context.getString(R.string.cast_device_detect)
            tvTitle.show()
            tvReconnect.show()
            tvConnecting.hide()
            deviceGroup.hide()
        }
    }
}

/*
 * Relays Connect SDK device-discovery events to a ChooseCastDeviceDialog. Each callback wraps its
 * work in a Runnable and posts it to a view of the dialog's binding, so that work runs on the UI
 * thread. Added devices and failures are posted through contentLayout, and removals and updates
 * through deviceList. The dialog's binding must be a DialogChooseCastDeviceBinding, because every
 * callback casts it.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogChooseCastDeviceBinding;

import org.jetbrains.annotations.Nullable;

public final class CastDiscoveryListener implements DiscoveryManagerListener {
    public final ChooseCastDeviceDialog dialog;

    public CastDiscoveryListener(ChooseCastDeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDeviceAdded(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).contentLayout.post(new CastDeviceAddedTask(this.dialog, connectableDevice));
    }

    @Override
    public final void onDeviceRemoved(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).deviceList.post(new androidx.window.area.e(2, this.dialog, connectableDevice));
    }

    @Override
    public final void onDeviceUpdated(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).deviceList.post(new androidx.activity.g_2(this.dialog, 3));
    }

    /**
     * Stops the dialog's discovery manager, when one is set, before posting the failure task, so
     * no further discovery callbacks are expected after the failure is shown.
     */
    @Override
    public final void onDiscoveryFailed(@Nullable DiscoveryManager discoveryManager, @Nullable ServiceCommandError serviceCommandError) {
        ChooseCastDeviceDialog dialog = this.dialog;
        DiscoveryManager manager = dialog.discoveryManager;
        if (manager != null) {
            manager.stop();
        }

        ((DialogChooseCastDeviceBinding) dialog.binding).contentLayout.post(new CastDiscoveryFailedTask(this.dialog));
    }

}

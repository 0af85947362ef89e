package dance.fit.zumba.weightloss.danceburn.session.dialog;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.exoplayer2.drm.b_2;
import com.google.android.exoplayer2.video.m_2;
import com.google.android.exoplayer2.video.n_2;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogChooseCastDeviceBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Relays cast discovery events to the device chooser dialog. Each event is posted to one of the
 * dialog's views, so the UI work runs on the main thread and not on the discovery callback's
 * thread.
 */
public final class CastDeviceDiscoveryListener implements DiscoveryManagerListener {

    public final ChooseCastDeviceDialog dialog;

    public CastDeviceDiscoveryListener(ChooseCastDeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDeviceAdded(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).contentLayout.post(new m_2(1, dialog, connectableDevice));
    }

    @Override
    public void onDeviceRemoved(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).searchingView.post(new n_2(1, dialog, connectableDevice));
    }

    @Override
    public void onDeviceUpdated(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        ((DialogChooseCastDeviceBinding) dialog.binding).searchingView.post(() -> {
            if (dialog.getCastDeviceAdapter() != null) dialog.getCastDeviceAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onDiscoveryFailed(@Nullable DiscoveryManager discoveryManager, @Nullable ServiceCommandError serviceCommandError) {
        // Stop discovery before posting the failure handling, so no further device events arrive.
        // The null check covers a dialog whose manager was never created.
        if (dialog.getDiscoveryManager() != null) dialog.getDiscoveryManager().stop();
        ((DialogChooseCastDeviceBinding) dialog.binding).contentLayout.post(new b_2(dialog, 1));
    }
}

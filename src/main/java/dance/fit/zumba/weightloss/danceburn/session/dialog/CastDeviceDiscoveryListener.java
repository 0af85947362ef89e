package dance.fit.zumba.weightloss.danceburn.session.dialog;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogChooseCastDeviceBinding;
import dance.fit.zumba.weightloss.danceburn.session.adapter.CastDeviceAdapter;

import java.util.List;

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
        dialog.binding.contentLayout.post(() -> {
            // The device list is shown even when the device is null or there is no adapter.
            ChooseCastDeviceDialog.Companion.showDeviceList(dialog);
            CastDeviceAdapter adapter = dialog.getCastDeviceAdapter();
            // Each device is added once, and a refresh happens only when the list changed.
            if (adapter != null && connectableDevice != null && !adapter.items.contains(connectableDevice)) {
                adapter.items.add(connectableDevice);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDeviceRemoved(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        dialog.binding.searchingView.post(() -> {
            // Any exception is printed and swallowed.
            try {
                ChooseCastDeviceDialog.Companion.showDeviceList(dialog);
                CastDeviceAdapter adapter = dialog.getCastDeviceAdapter();
                if (adapter == null) {
                    return;
                }
                List<ConnectableDevice> devices = adapter.items;
                // The first entry that prints like the lost device is removed (a null device
                // compares as "null"); the rows after it are rebound so their positions update.
                for (int index = 0; index < devices.size(); index++) {
                    if (String.valueOf(devices.get(index)).equals(String.valueOf(connectableDevice))) {
                        devices.remove(index);
                        adapter.notifyItemRemoved(index);
                        if (index != devices.size()) {
                            adapter.notifyItemRangeChanged(index, devices.size() - index);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDeviceUpdated(@Nullable DiscoveryManager discoveryManager, @Nullable ConnectableDevice connectableDevice) {
        dialog.binding.searchingView.post(() -> {
            if (dialog.getCastDeviceAdapter() != null) dialog.getCastDeviceAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onDiscoveryFailed(@Nullable DiscoveryManager discoveryManager, @Nullable ServiceCommandError serviceCommandError) {
        // Stop discovery before posting the failure handling, so no further device events arrive.
        // The null check covers a dialog whose manager was never created.
        if (dialog.getDiscoveryManager() != null) dialog.getDiscoveryManager().stop();
        dialog.binding.contentLayout.post(() -> {
            // The failure state: the failure group and refresh icon appear, the loading group and
            // device list are hidden, and the loading animation stops.
            DialogChooseCastDeviceBinding binding = dialog.binding;
            binding.groupFail.setVisibility(View.VISIBLE);
            binding.groupLoading.setVisibility(View.GONE);
            binding.rvDevice.setVisibility(View.GONE);
            binding.ivRefresh.setVisibility(View.VISIBLE);
            binding.ivLoading.clearAnimation();
        });
    }
}

// Stand-in written for this project (not the library's code): discovery that always finds one stand-in TV.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

public class DiscoveryManager {

    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final List<Class<? extends DeviceService>> deviceServices = new ArrayList<>();
    private final ConnectableDevice tv = new ConnectableDevice("Living Room TV", "Stand-in TV");
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private int timeoutMillis;
    private boolean found;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /**
     * Filters are ignored in this stub, unlike Connect SDK, which reports only devices that have
     * the filtered capabilities.
     */
    public void setCapabilityFilters(CapabilityFilter... filters) {
    }

    /**
     * The discovery class is ignored here, while Connect SDK uses it to search for that service.
     */
    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
        deviceServices.add(deviceClass);
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    /** Reports the stand-in TV to every listener, as a search on the network would. */
    public void start() {
        found = true;
        handler.post(() -> {
            if (!found) {
                return;
            }
            for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
                listener.onDeviceAdded(this, tv);
            }
        });
    }

    public void stop() {
        found = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Stops the search and releases the shared instance; init must be called again before use. */
    public void onDestroy() {
        stop();
        listeners.clear();
        synchronized (DiscoveryManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}

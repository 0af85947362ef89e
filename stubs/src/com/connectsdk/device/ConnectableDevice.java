// Stand-in written for this project (not the library's code): the stand-in TV; it connects, and plays, pauses and stops the media it is sent.
package com.connectsdk.device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public class ConnectableDevice {

    public enum PlayState { IDLE, PLAYING, PAUSED }

    private static final List<String> CAPABILITIES = Arrays.asList(MediaPlayer.Play_Video, "MediaControl.Any");

    private final String friendlyName;
    private final String modelName;
    private final DeviceService service = new DLNAService();
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final TvPlayer player = new TvPlayer();
    private DeviceService.PairingType pairingType = DeviceService.PairingType.NONE;
    private boolean connected;
    private MediaInfo media;
    private PlayState playState = PlayState.IDLE;

    public ConnectableDevice(String friendlyName, String modelName) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getConnectedServiceNames() {
        return DLNAService.ID;
    }

    public Collection<DeviceService> getServices() {
        return Collections.singletonList(service);
    }

    public DeviceService.PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean hasCapability(String capability) {
        return CAPABILITIES.contains(capability);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Connecting here always succeeds at once, with no pairing step: connected is set and each
     * listener hears onDeviceReady before connect returns, whereas Connect SDK connects the
     * device's services over the network and reports readiness later through their callbacks.
     */
    public void connect() {
        connected = true;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        connected = false;
        media = null;
        playState = PlayState.IDLE;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceDisconnected(this);
        }
    }

    public MediaInfo getMedia() {
        return media;
    }

    public PlayState getPlayState() {
        return playState;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(player) ? (T) player : null;
    }

    @Override
    public String toString() {
        return friendlyName + " (" + modelName + ", " + DLNAService.ID + ")";
    }

    private class TvPlayer implements MediaPlayer, MediaControl {

        @Override
        public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
            if (!connected) {
                listener.onError(new ServiceCommandError(503, "Device is not connected"));
                return;
            }
            media = mediaInfo;
            playState = PlayState.PLAYING;
            listener.onSuccess(new MediaLaunchObject(new LaunchSession("Playing " + mediaInfo.getUrl()), this));
        }

        @Override
        public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
            media = null;
            change(PlayState.IDLE, listener);
        }

        @Override
        public void play(ResponseListener<Object> listener) {
            change(PlayState.PLAYING, listener);
        }

        @Override
        public void pause(ResponseListener<Object> listener) {
            change(PlayState.PAUSED, listener);
        }

        @Override
        public void stop(ResponseListener<Object> listener) {
            change(PlayState.IDLE, listener);
        }

        private void change(PlayState state, ResponseListener<Object> listener) {
            if (media == null && state != PlayState.IDLE) {
                if (listener != null) {
                    listener.onError(new ServiceCommandError(400, "No media is open"));
                }
                return;
            }
            playState = state;
            if (listener != null) {
                listener.onSuccess(state);
            }
        }
    }
}

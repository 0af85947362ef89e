package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The player settings (see SessionConfig) under the name the start-up config uses for cast devices.
 */
public final class DeviceSettings extends SessionConfig {

    public static DeviceSettings instance;

    private DeviceSettings() {
        super(SessionConfig.getInstance());
    }

    public static DeviceSettings getInstance() {
        if (instance == null || instance.editor != SessionConfig.getInstance().editor) {
            instance = new DeviceSettings();
        }
        return instance;
    }

    public void setMiracastDeviceConfig(String config) {
        saveMiracastDeviceConfig(config);
    }
}

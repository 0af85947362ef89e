package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * Screen facts (see ResourceUtils) under the name the player uses.
 */
public final class DeviceConfigHelper {

    public static DeviceConfigHelper instance;

    public static DeviceConfigHelper getInstance() {
        if (instance == null) {
            instance = new DeviceConfigHelper();
        }
        return instance;
    }

    public boolean isTablet() {
        return ResourceUtils.isTablet();
    }
}

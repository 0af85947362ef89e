package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * Screen facts (see ResourceUtils) under the name the player uses.
 */
public final class DeviceConfigHelper {

    public static DeviceConfigHelper instance;
}

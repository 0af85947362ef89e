package state;

/**
 * Run-time flags of the onboarding screens; config.GlobalFlags is the same flags.
 */
public class GlobalFlags {

    /**
     * The notification settings page was opened and the screen waits for the user to come back.
     */
    public static boolean waitingForSettings;

    public static long lastPermissionRequestTime;

    public static boolean needShowObHint = true;
}

package common;

/** The onboarding paywall settings under this name; see util.ObConfig. */
public final class ObConfig {
    public static util.ObConfig getInstance() {
        return util.ObConfig.getInstance();
    }
}

package config;

/**
 * Whether the current practice was started from the onboarding.
 */
public final class PlaySourceHolder {

    public static boolean onboardingStarted;

    private PlaySourceHolder() {
    }
}

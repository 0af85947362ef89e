package utils;

/**
 * The A/B test group of the legacy onboarding pages. No start-up config of this build assigns one
 * (Abt holds no such rate), so every user is in the control group "1".
 */
public final class AbTestConfig {
    private AbTestConfig() {
    }

    public static String getGroup() {
        return "1";
    }
}

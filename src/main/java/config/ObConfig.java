package config;

/**
 * Onboarding run-time flags: a restored onboarding opens at its last question.
 */
public final class ObConfig {

    public static boolean skipToLastQuestion;

    private ObConfig() {
    }
}

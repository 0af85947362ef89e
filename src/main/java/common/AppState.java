package common;

/** Onboarding hints and animations that run once a launch. */
public final class AppState {
    /** The unfold hint has not been shown yet. */
    public static boolean showUnfoldHint = true;
    public static boolean partSeekGuideShown;
    public static boolean progressAnimatorStarted;
}

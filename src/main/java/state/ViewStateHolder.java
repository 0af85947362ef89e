package state;

/**
 * Whether the onboarding train-day permission prompt is showing.
 */
public final class ViewStateHolder {

    public static boolean isShowing;
}

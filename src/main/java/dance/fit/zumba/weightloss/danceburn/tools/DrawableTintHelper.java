package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The drawable tint (see DrawableTintUtils) under the name the onboarding option view uses.
 */
public final class DrawableTintHelper extends DrawableTintUtils {
}

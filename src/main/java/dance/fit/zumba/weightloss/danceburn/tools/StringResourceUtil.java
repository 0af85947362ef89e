package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * Strings and language (see ResourceUtils) under the name some pages use.
 */
public final class StringResourceUtil extends ResourceUtils {
}

package app.util;

/**
 * The density conversions (see utils.DensityUtils) under the name the app.util callers import.
 */
public final class DensityUtils extends utils.DensityUtils {
}

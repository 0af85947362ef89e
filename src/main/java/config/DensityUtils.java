package config;

/**
 * The density conversions (see utils.DensityUtils) under the name the player imports.
 */
public final class DensityUtils extends utils.DensityUtils {
}

package utils;

/** The appearance under this name; see util.AppearanceConfig. */
public class AppearanceConfig extends util.AppearanceConfig {
}

package common;

/** The app language under this name; see util.AppConfig. */
public class AppConfig extends util.AppConfig {
}

package v6;

/** The app channel under this name; see util.AppConfig. */
public class AppHelper extends util.AppConfig {
}

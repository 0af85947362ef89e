package common;

/** The paywall settings under this name; see util.AppPrefs. */
public final class AppPrefs {
}

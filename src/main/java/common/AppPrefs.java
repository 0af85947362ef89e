package common;

/** The paywall settings under this name; see util.AppPrefs. */
public final class AppPrefs {
    public static util.AppPrefs getInstance() {
        return util.AppPrefs.get();
    }
}

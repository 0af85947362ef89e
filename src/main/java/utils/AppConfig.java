package utils;

import android.content.Context;

/** The app language and channel under this name; see util.AppConfig. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public Context wrapContext(Context base) {
        return util.AppConfig.wrapContext(base);
    }

    public String getLanguage() {
        return util.AppConfig.getLanguage();
    }

    /** The name prefix of the animations in assets/pag; the app ships one set, for every language. */
    public String getResourcePrefix() {
        return "";
    }

    public static String getDownloadScope() {
        return util.AppConfig.getDownloadScope();
    }
}

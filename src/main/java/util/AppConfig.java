package util;

import android.content.Context;

import app.util.LocaleManager;

/**
 * The app's language and channel under the names the util, utils, common and p3 callers use; the
 * language comes from app.util.LocaleManager.
 */
public class AppConfig {
    /** The store the app is distributed through; downloads are kept per channel and user. */
    public static final String CHANNEL = "google";

    /** The saved language key, such as "en_" or "zh_TW_". */
    public static String getLanguage() {
        return LocaleManager.getSavedLanguage();
    }

    public static String getLanguagePrefix() {
        return getLanguage();
    }

    /** The language as the server's number code ("2" English, "4" Japanese ...). */
    public static String getLanguageCode() {
        return LocaleManager.getLanguageCode();
    }

    public static String getAppType() {
        return getLanguageCode();
    }

    /** Cached lists are kept per language. */
    public static String getKeySuffix() {
        return getLanguageCode();
    }

    public static String getChannel() {
        return CHANNEL;
    }

    /** Downloads are saved and listed per language (SessionDetailActivity stores getLanguage()). */
    public static String getDownloadScope() {
        return getLanguage();
    }

    public static Context wrapContext(Context base) {
        return LocaleManager.applyLocale(base);
    }
}

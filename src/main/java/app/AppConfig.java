package app;

import app.util.LocaleManager;

/**
 * The app language (see app.util.LocaleManager) under the name the splash screen uses.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * The saved language key, such as "en_" or "zh_TW_".
     */
    public static String getLanguage() {
        return LocaleManager.getSavedLanguage();
    }
}

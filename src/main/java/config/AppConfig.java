package config;

import app.util.LocaleManager;

public final class AppConfig {
    /**
     * Global mutable string. It starts empty and any code may overwrite it.
     */
    public static String text = "";

    /**
     * The saved language key (see app.util.LocaleManager), such as "en_".
     */
    public static String getLanguage() {
        return LocaleManager.getSavedLanguage();
    }

    /**
     * The numeric language code the backend uses ("4" Japanese).
     */
    public static String getValue() {
        return LocaleManager.getLanguageCode();
    }
}

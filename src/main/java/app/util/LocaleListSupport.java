package app.util;

/**
 * Readies the locale list for LocaleManager.applyLocale. LocaleList is part of the platform from
 * API 24, the only level that calls this, so there is nothing to set up.
 */
final class LocaleListSupport {

    private LocaleListSupport() {
    }

    static void prepare() {
    }
}

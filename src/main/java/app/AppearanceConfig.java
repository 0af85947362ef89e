package app;

import app.util.DarkModeManager;

/**
 * The light/dark appearance (see app.util.DarkModeManager) under the name the splash screen uses.
 */
public final class AppearanceConfig {

    public static AppearanceConfig instance;

    public static AppearanceConfig getInstance() {
        if (instance == null) {
            instance = new AppearanceConfig();
        }
        return instance;
    }

    /**
     * Applies the saved appearance mode to the app.
     */
    public static void applyConfig() {
        DarkModeManager.applyDarkMode();
    }

    /** The saved mode: 0 follow system, 1 dark, 2 light. */
    public static int getMode() {
        return DarkModeManager.getDarkMode();
    }

    /** Applies the saved mode again. */
    public static void refresh() {
        applyConfig();
    }
}

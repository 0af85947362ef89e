package util;

import app.util.DarkModeManager;

/** The light/dark appearance (0 follow system, 1 dark, 2 light), kept by app.util.DarkModeManager. */
public class AppearanceConfig {
    private static final AppearanceConfig INSTANCE = new AppearanceConfig();

    public static AppearanceConfig getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return DarkModeManager.getDarkMode();
    }

    /** Saves the mode; the appearance screen applies it when it is confirmed. */
    public void setMode(int mode) {
        DarkModeManager.setDarkMode(mode);
    }

    public int getAppearanceMode() {
        return getMode();
    }
}

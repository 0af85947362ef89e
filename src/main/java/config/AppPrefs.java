package config;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

/**
 * The common cache (see tools.CommonCacheManager) under the name the "let's go" page uses; it
 * also keeps that page's sound switch.
 */
public final class AppPrefs extends CommonCacheManager {

    public static AppPrefs instance;

    private AppPrefs() {
        super(CommonCacheManager.getInstance());
    }

    public static AppPrefs getInstance() {
        if (instance == null || instance.editor != CommonCacheManager.getInstance().editor) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public boolean isSoundOff() {
        return preferences.getBoolean("is_sound_off", false);
    }
}

package util;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

/** The common cache (tools.CommonCacheManager) with the paywall settings the purchase pages read. */
public class AppPrefs extends CommonCacheManager {
    private static AppPrefs instance;

    protected AppPrefs(CommonCacheManager cache) {
        super(cache);
    }

    public static synchronized AppPrefs get() {
        if (instance == null) instance = new AppPrefs(CommonCacheManager.getInstance());
        return instance;
    }

    /** How the paywall's close button appears: 2 after getDelaySeconds, otherwise at once. */
    public int getShowMode() {
        return preferences.getInt("ob_close_button_plan", 1);
    }

    public int getDelaySeconds() {
        return preferences.getInt("ob_close_button_delay_second", 0);
    }

    /** In app-review mode the close button shows at once. */
    public boolean isDirectShow() {
        return isAuditMode();
    }
}

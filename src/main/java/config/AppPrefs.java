package config;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

/**
 * The common cache (see tools.CommonCacheManager) under the name the "let's go" page uses; it
 * also keeps that page's sound switch.
 */
public final class AppPrefs extends CommonCacheManager {

    private AppPrefs() {
        super(CommonCacheManager.getInstance());
    }
}

package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The common cache (see CommonCacheManager) under the name some onboarding and list pages use.
 */
public final class PreferenceHelper extends CommonCacheManager {

    public static PreferenceHelper instance;

    private PreferenceHelper() {
        super(CommonCacheManager.getInstance());
    }

    public static PreferenceHelper getInstance() {
        if (instance == null || instance.editor != CommonCacheManager.getInstance().editor) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public boolean isEnabled() {
        return isInVersionCheck();
    }
}

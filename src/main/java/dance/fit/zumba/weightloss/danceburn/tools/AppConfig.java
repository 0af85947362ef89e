package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The common cache (see CommonCacheManager) under the name the onboarding questions use.
 */
public final class AppConfig extends CommonCacheManager {

    public static AppConfig instance;

    private AppConfig() {
        super(CommonCacheManager.getInstance());
    }

    public static AppConfig getInstance() {
        if (instance == null || instance.editor != CommonCacheManager.getInstance().editor) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * One more request for the notification permission was made.
     */
    public void onPermissionRequested() {
        increaseNotificationRequestCount();
    }
}

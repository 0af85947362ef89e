package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The common cache (see CommonCacheManager) under the name the body-shape page uses.
 */
public final class ObConfig extends CommonCacheManager {

    public static ObConfig instance;

    private ObConfig() {
        super(CommonCacheManager.getInstance());
    }

    public static ObConfig getInstance() {
        if (instance == null || instance.editor != CommonCacheManager.getInstance().editor) {
            instance = new ObConfig();
        }
        return instance;
    }

    /**
     * A member sees the default body shape instead of the saved one, as the other body-shape page
     * decides with isVipUser.
     */
    public boolean isDefaultShapeMode() {
        return isVipUser();
    }
}

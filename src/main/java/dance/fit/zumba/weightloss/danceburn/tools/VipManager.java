package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The common cache (see CommonCacheManager) under the name the in-app paywall uses; membership is
 * MemberManager's.
 */
public final class VipManager extends CommonCacheManager {

    public static VipManager instance;

    private VipManager() {
        super(CommonCacheManager.getInstance());
    }

    public static VipManager getInstance() {
        if (instance == null || instance.editor != CommonCacheManager.getInstance().editor) {
            instance = new VipManager();
        }
        return instance;
    }

    /**
     * 1 when the start-up config carried the praise-for-voucher offer.
     */
    public int getPraiseGuideType() {
        return preferences.getInt("incentive_praise_departure_second", 0) > 0 ? 1 : 0;
    }
}

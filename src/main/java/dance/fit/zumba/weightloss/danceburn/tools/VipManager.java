package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The common cache (see CommonCacheManager) under the name the in-app paywall uses; membership is
 * MemberManager's.
 */
public final class VipManager extends CommonCacheManager {

    private VipManager() {
        super(CommonCacheManager.getInstance());
    }
}

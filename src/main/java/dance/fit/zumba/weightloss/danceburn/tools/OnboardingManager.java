package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding happy-practice page uses.
 */
public final class OnboardingManager extends MemberManager {

    public static OnboardingManager instance;

    private OnboardingManager() {
        super(MemberManager.getInstance());
    }

    public static OnboardingManager getInstance() {
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new OnboardingManager();
        }
        return instance;
    }

    /**
     * The member state the onboarding events carry.
     */
    public String getTrackTag() {
        return String.valueOf(getVipStatus());
    }
}

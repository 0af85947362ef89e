package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding result pages use.
 */
public final class UserConfig extends MemberManager {

    public static UserConfig instance = new UserConfig();

    private UserConfig() {
        super(MemberManager.getInstance());
    }

    public static UserConfig getInstance() {
        if (instance.editor != MemberManager.getInstance().editor) {
            instance = new UserConfig();
        }
        return instance;
    }

    public static UserConfig instance() {
        return getInstance();
    }

    public String getTrackTag() {
        return OnboardingManager.getInstance().getTrackTag();
    }

    public String getResultTitle() {
        return getObGoal();
    }
}

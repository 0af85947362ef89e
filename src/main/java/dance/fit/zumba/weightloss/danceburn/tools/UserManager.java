package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding templates use.
 */
public final class UserManager extends MemberManager {

    public static UserManager instance;

    private UserManager() {
        super(MemberManager.getInstance());
    }

    public static UserManager getInstance() {
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new UserManager();
        }
        return instance;
    }
}

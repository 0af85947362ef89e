package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding questions use; it also stores the
 * answers they collect.
 */
public final class UserPrefs extends MemberManager {

    public static UserPrefs instance;

    private UserPrefs() {
        super(MemberManager.getInstance());
    }

    public static UserPrefs getInstance() {
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new UserPrefs();
        }
        return instance;
    }

    public String getBodyShapeType() {
        return getBodyType();
    }

    public void setTrainDayState(int state) {
        editor.putInt("train_day_state", state);
    }

    public void setTrainDaySkip(int skip) {
        setTrainDayState(skip);
    }
}

package config;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/**
 * The member (see tools.MemberManager) under the name the plan-generation page imports.
 */
public final class AppPreferences extends MemberManager {

    public static AppPreferences instance;

    private AppPreferences() {
        super(MemberManager.getInstance());
    }

    public static AppPreferences getInstance() {
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new AppPreferences();
        }
        return instance;
    }
}

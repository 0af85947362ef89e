/*
 * Gives the onboarding and practice pages one member-preferences object built on MemberManager's
 * stored state. A few values are read straight from keys in that file, and the auto-play switch is
 * passed on to SessionConfig.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding views and the practice pages use.
 */
public final class AppPreferences extends MemberManager {

    public static AppPreferences instance;

    private AppPreferences() {
        super(MemberManager.getInstance());
    }

    public static AppPreferences getInstance() {
        // A new object is made when none exists, or when MemberManager's current instance now
        // holds a different editor than this one. That keeps this object in step with
        // MemberManager when MemberManager is replaced.
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public boolean isVipUser() {
        return isVip();
    }

    public String getCourseId() {
        return preferences.getString("ob_course_id", "");
    }

    public boolean hasShownToday(String day) {
        return isStreakShown(day);
    }

    public void markShownToday(String day) {
        markStreakShown(day);
    }

    public boolean isPopEnabled() {
        return preferences.getBoolean("session_pop_enabled", true);
    }

    public boolean isAutoPlay() {
        return SessionConfig.getInstance().isAutoPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        SessionConfig.getInstance().setAutoPlay(autoPlay);
    }

    public String getCurrentVersion() {
        return preferences.getString("app_current_version", "");
    }

    public String getLatestVersion() {
        return preferences.getString("app_latest_version", "");
    }
}

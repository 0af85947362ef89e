package util;

/** The member's settings (tools.UserPrefs) under this name. */
public final class UserPrefs {
    public static dance.fit.zumba.weightloss.danceburn.tools.UserPrefs get() {
        return dance.fit.zumba.weightloss.danceburn.tools.UserPrefs.getInstance();
    }
}

package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The player settings (see SessionConfig) under the name the player pages use.
 */
public final class AppSettings extends SessionConfig {

    public static AppSettings instance;

    private AppSettings() {
        super(SessionConfig.getInstance());
    }

    public static AppSettings getInstance() {
        if (instance == null || instance.editor != SessionConfig.getInstance().editor) {
            instance = new AppSettings();
        }
        return instance;
    }
}

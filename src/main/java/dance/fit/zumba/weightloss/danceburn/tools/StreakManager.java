package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The player settings (see SessionConfig) under the name the practice result page uses to show
 * the weight-loss page once a day.
 */
public final class StreakManager extends SessionConfig {

    public static StreakManager instance;

    private StreakManager() {
        super(SessionConfig.getInstance());
    }

    public static StreakManager getInstance() {
        if (instance == null || instance.editor != SessionConfig.getInstance().editor) {
            instance = new StreakManager();
        }
        return instance;
    }

    public int getCount() {
        return getWeightLossShowCount();
    }

    public void markShown() {
        markWeightLossShown();
    }
}

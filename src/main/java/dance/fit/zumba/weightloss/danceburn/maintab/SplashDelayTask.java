package dance.fit.zumba.weightloss.danceburn.maintab;

/**
 * Runnable that asks the splash activity's register presenter to load the start-app config.
 */
public final class SplashDelayTask implements Runnable {

    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.registerPresenter.loadStartAppConfig();
    }
}

package dance.fit.zumba.weightloss.danceburn.maintab;

/**
 * Runnable that reads the isEnterHome preference, defaulting to false, through the splash
 * activity's cache manager.
 */
public final class SplashHomeCheckTask implements Runnable {

    public final SplashActivity activity;

    public SplashHomeCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cacheManager.prefs.getBoolean("isEnterHome", false);
    }
}

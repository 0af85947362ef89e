package dance.fit.zumba.weightloss.danceburn.pay;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;

/** Puts the app in a returning free user's state: a guest registered at the stub server, saved and configured as the splash does it. */
final class Guest {
    static AppDriver register() throws Exception {
        AppDriver app = AppDriver.registerGuest();
        // the start and paywall configs, as the splash loads them
        AppStartConfigPresenter config = new AppStartConfigPresenter();
        config.attachView(() -> { });
        config.loadStartAppConfig();
        app.settle(1500);
        return app;
    }
}

package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** Puts the app in a returning user's state: a guest registered on the stub server, saved by the app's saver, with a plan from onboarding answers. */
public final class ReturningUser {
    private ReturningUser() {
    }

    public static AppDriver openMain() throws Exception {
        AppDriver app = AppDriver.registerGuest();
        post(app, "ob/program/start", "choice", "[{\"question_id\":10,\"option_id\":\"2\"},{\"question_id\":11,\"option_id\":\"1\"}]");
        MemberManager.getInstance().setObProgramStarted(true);
        app.start(new Intent(RuntimeEnvironment.getApplication(), DanceMainActivity.class));
        app.settle(3000);
        return app;
    }

    /** Sends a request as the app does (signed, with the user's params) and answers its result. */
    public static String post(AppDriver app, String path, String... keyValues) throws Exception {
        return app.post(path, keyValues);
    }
}

package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import source.ApiConfig;

/** The state of a returning user for the progress jobs: a guest registered and saved by the app's saver, who danced yesterday and today. */
final class ProgressUser {
    static AppDriver openProgressTab() throws Exception {
        AppDriver app = AppDriver.registerGuest();
        long now = System.currentTimeMillis() / 1000;
        for (long time : new long[]{now - 86_400, now}) {
            app.post("practice/report", "session_id", "101", "calories", "60", "minutes", "10", "is_exit", "0",
                    "practice_time", String.valueOf(time));
        }
        ApiConfig.pendingTabPosition = 3; // the main tabs open on music, then the progress tab is tapped
        app.start(new Intent(RuntimeEnvironment.getApplication(), DanceMainActivity.class));
        app.settle(1000);
        app.tap("navigation_progress");
        app.settle(2000);
        return app;
    }
}

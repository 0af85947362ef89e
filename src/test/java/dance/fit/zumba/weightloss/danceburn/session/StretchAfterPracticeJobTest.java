package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.session.activity.JustStretchAfterPracticeActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The result page of a finished session, for a member (test state, in a JVM of its own: the app's singletons keep a member's state). */
@RunWith(RobolectricTestRunner.class)
public class StretchAfterPracticeJobTest {

    /** A member's plan session ends on the stretch page, which lists sessions to stretch with; a tap opens the stretch app's page. */
    @Test
    public void memberPlanSessionLeadsToTheStretchPage() throws Exception {
        AppDriver app = SessionCompleteJobTest.guest(true);
        long now = System.currentTimeMillis() / 1000;
        for (long day : new long[]{now - 86_400, now}) {
            app.post("practice/report", "session_id", "103", "calories", "84", "minutes", "12", "is_exit", "0", "practice_time", String.valueOf(day));
        }
        UserProfileSaver.saveUserInfo(new JSONObject(app.post("user/detail")).put("is_super_vip", 1), false);
        // the plan's session as the home's plan card queues it before the player
        PlayMessage planSession = new PlayMessage();
        planSession.setProgramId(1);
        CommonToolsUtils.playMessages.add(planSession);
        // a member's first result asks for a rating; the next one offers the stretch
        for (int round = 0; round < 2; round++) {
            app.start(new Intent(RuntimeEnvironment.getApplication(), SessionCompleteActivity.class)
                    .putExtra("session_id", 103).putExtra("session_name", "Hip-Hop Groove").putExtra("calories", 84).putExtra("minutes", 12));
            app.settle(2000);
            app.tap("btn_continue");
            app.settle(2000);
        }
        String stretch = app.screen();
        assertTrue(stretch, app.current() instanceof JustStretchAfterPracticeActivity && stretch.contains("\"Latin Warm-Up\"")
                && stretch.contains("\"Salsa Basics\"") && stretch.contains("\"Hip-Hop Groove\""));
        app.tap("Salsa Basics");
        app.settle(1000);
        assertEquals("GuideJustStretchAppActivity", app.current().getClass().getSimpleName());
    }

}

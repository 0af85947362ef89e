package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import stubserver.SessionEndpoints;

/** The home tab shows the plan the server built from the user's answers, today's session first, which a member plays to its end. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanJobTest {
    @Test
    public void homeShowsThePlanBuiltForTheUser() throws Exception {
        // as on a phone (the player's countdown GIF runs only in a visible window); the host's media player prepares the video
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowChoreographer.setPaused(true);
        AppDriver.hostMedia();
        AppDriver app = ReturningUser.openMain();
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_title \"Your personal plan\""));
        // level 2, style 1: the server's plan starts with its first Latin session
        assertTrue(screen, screen.contains("#current_title \"Latin Warm-Up\""));
        assertTrue(screen, screen.contains("#first_day_label \"Day 2\""));
        // a member (test state: the store never pays) plays today's session from its card to its end, reported for the plan's day
        MemberManager.getInstance().setSuperVip(1);
        MemberManager.getInstance().save();
        app.touch("current_title");
        app.settle(3000);
        assertTrue(app.screen(), app.current() instanceof SessionPlayActivity);
        for (int i = 0; i < 40 && app.current() instanceof SessionPlayActivity; i++) app.settle(1000);
        JsonObject practice = SessionEndpoints.PRACTICES.get(MemberManager.getInstance().sharedPreferences.getString("sid", "")).get(0);
        assertEquals(101, practice.get("session_id").getAsInt());
        assertEquals(0, practice.get("is_exit").getAsInt());
        assertEquals(1, practice.get("order_day").getAsInt());
    }
}

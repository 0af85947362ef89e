package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Intent;
import android.os.Looper;


import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SCContinuousPlayActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import stubserver.SessionEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A session's detail comes from the server, its play button opens the player, which plays it to its end. */
@RunWith(RobolectricTestRunner.class)
public class SessionPlayJobTest {
    @Test
    public void sessionPlaysToItsEnd() throws Exception {
        AppDriver app = SessionCompleteJobTest.guest(false);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "101"));
        app.settle(3000);
        String detail = app.screen();
        assertTrue(detail, detail.contains("#tv_title \"Latin Warm-Up\"") && detail.contains("60 kcal") && detail.contains("\"Ellie\""));
        // the muted preview loops on while the user lingers on the page a quarter hour (the page goes on answering)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // the coach row opens the coach's sessions
        app.tap("Ellie");
        app.settle(2000);
        assertTrue(app.screen(), app.current() instanceof CategoryActivity && app.screen().contains("\"Ellie\""));
        // only Ellie's sessions: Merengue Steps is hers, Hip-Hop Groove is Josh's
        assertTrue(app.screen(), app.screen().contains("#tv_title \"Merengue Steps\"") && !app.screen().contains("#tv_title \"Hip-Hop Groove\""));
        app.back();
        app.settle(1000);
        app.touch("Start"); // a finger on the play bar's words
        app.settle(3000);
        assertTrue(app.screen(), app.current() instanceof SessionPlayActivity);
        // the countdown GIF hands on to playback; the 30 s video ends, the practice is reported and the next session is offered
        for (int i = 0; i < 40 && app.current() instanceof SessionPlayActivity; i++) app.settle(1000);
        // a guest is offered a free session of the same style next (Merengue Steps), not Salsa Basics (members only), which it would play ungated
        assertTrue(app.screen(), app.current() instanceof SCContinuousPlayActivity && app.screen().contains("#tv_title \"Merengue Steps\""));
        JsonObject practice = lastPractice();
        assertEquals(101, practice.get("session_id").getAsInt());
        assertEquals(0, practice.get("is_exit").getAsInt());
        app.back(); // Back is kept: only its buttons or the countdown leave
        assertFalse(app.current().isFinishing());
        app.tap("tv_leave");
        app.settle(2000);
        String complete = app.screen();
        assertTrue(complete, app.current() instanceof SessionCompleteActivity
                && complete.contains("#calories_text \"" + practice.get("calories").getAsInt() + "\"")
                && complete.contains("#tv_session_title \"Latin Warm-Up\""));
    }

    @Test
    public void quittingMidwayAsksThenReportsTheExit() throws Exception {
        AppDriver app = SessionCompleteJobTest.guest(false);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "105"));
        app.settle(2000);
        app.tap("play_view");
        app.settle(6000);
        app.back(); // the player asks before leaving
        app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_exit \"Leave\""));
        app.tap("tv_exit");
        app.settle(1500);
        assertTrue(app.screen(), app.current() instanceof SessionDetailActivity);
        JsonObject practice = lastPractice();
        assertEquals(105, practice.get("session_id").getAsInt());
        assertEquals(1, practice.get("is_exit").getAsInt());
        // a quit is no practice: the session's detail counts none
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "105"));
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("\"Belly Dance Core\"") && !app.screen().contains("#practice_time_text"));
    }

    /** The newest practice the stub server recorded for the current user (the server keys users by the sid the app sends). */
    private static JsonObject lastPractice() {
        List<JsonObject> practices = SessionEndpoints.PRACTICES.get(MemberManager.getInstance().sharedPreferences.getString("sid", ""));
        return practices.get(practices.size() - 1);
    }
}

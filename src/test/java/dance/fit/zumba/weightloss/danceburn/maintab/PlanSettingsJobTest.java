package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** From the home gear, the plan settings change the workout days on the server; the plan's sessions move onto them and stay there on a restart; switching plans brings the new plan's sessions, on the same days. */
@RunWith(RobolectricTestRunner.class)
public class PlanSettingsJobTest {
    @Test
    public void workoutDaysChangedOnTheServer() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("iv_setting");
        app.settle(1500);
        // the days dialog names today: opened where it is Saturday now, Sat
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(-((LocalDate.now(ZoneOffset.UTC).getDayOfWeek().getValue() + 1) % 7) * 86_400_000, "Saturday"));
        app.tap("tv_week_day_refresh");
        TimeZone.setDefault(zone);
        assertTrue(app.screen(), app.screen().contains("\"Today is Sat\""));
        app.settle(500);
        for (String day : new String[]{"Sun", "Tue", "Wed", "Thu", "Fri", "Sat"}) app.tap(day);
        app.touch("Save");
        app.settle(1500);
        // restarting the plan keeps its workout days
        app.touch("Restart your current plan"); // a finger on the words, which the change-days row leaves on screen
        app.touch("Reset"); // a finger on the confirm dialog's Reset
        app.settle(1500);
        assertOnMondays(app);
        // today off the Monday plan: its card reserves the next classes and offers no Start
        if (LocalDate.now().getDayOfWeek() != DayOfWeek.MONDAY) assertFalse(app.screen(), app.screen().contains("#button_text \"Start\""));
        // switching to a library plan (Aerobics, level 3) brings that plan's sessions
        app.tap("home_new_image");
        app.settle(1500);
        app.tap("Full Body Blast 21");
        app.settle(300);
        app.touch("primary_button"); // a finger on the start-plan dialog's Start
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("#tv_title \"Full Body Blast 21\"") && app.screen().contains("\"Aerobic Burn\"")); // today's card, or a later one's
        assertOnMondays(app); // the new plan is laid on the workout days too
        // the earlier plan, now in My plans: Not now keeps the plan, Start a new plan starts it
        String plan = ReturningUser.post(app, "ob/program/detail");
        app.tap("home_new_image");
        app.settle(1500);
        app.tap("Your personal plan");
        app.tap("Not now");
        app.settle(1500);
        assertEquals(plan, ReturningUser.post(app, "ob/program/detail"));
        app.tap("Your personal plan");
        app.tap("Start a new plan");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("#tv_title \"Your personal plan\""));
    }

    /** The user's plan on the server trains on some days, all Mondays. */
    private static void assertOnMondays(AppDriver app) throws Exception {
        JSONArray days = new JSONObject(ReturningUser.post(app, "ob/program/detail")).getJSONArray("day_list");
        int training = 0;
        for (int i = 0; i < days.length(); i++) {
            JSONObject day = days.getJSONObject(i);
            if (day.getJSONArray("session_list").length() == 0) continue;
            training++;
            assertEquals(DayOfWeek.MONDAY, LocalDate.parse(day.getString("practice_date")).getDayOfWeek());
        }
        assertTrue(training > 0);
    }
}

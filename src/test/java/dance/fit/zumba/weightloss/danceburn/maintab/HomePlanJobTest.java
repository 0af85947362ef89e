package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** Job 12: the home tab shows the plan the server built from the user's answers, today's session first. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanJobTest {
    @Test
    public void homeShowsThePlanBuiltForTheUser() throws Exception {
        AppDriver app = ReturningUser.openMain();
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_title \"Your personal plan\""));
        // level 2, style 1: the server's plan starts with its first Latin session
        assertTrue(screen, screen.contains("#current_title \"Latin Warm-Up\""));
        assertTrue(screen, screen.contains("#first_day_label \"Day 2\""));
    }
}

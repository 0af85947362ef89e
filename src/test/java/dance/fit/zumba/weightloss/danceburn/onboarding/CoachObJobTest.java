package dance.fit.zumba.weightloss.danceburn.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityCoachObGenerateBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachObGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.CoachRecommendObActivity;

/** The coach mini-onboarding's answers make a coach-recommended session list. */
@RunWith(RobolectricTestRunner.class)
public class CoachObJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
        // the reminder the generation schedules needs WorkManager, which the host starts through androidx.startup
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    @Test
    public void answersLeadToRecommendation() throws Exception {
        AppDriver app = answerQuestions(2_000);
        app.settle(10_000);
        app.show();
        assertEquals("CoachRecommendDetailsActivity", app.current().getClass().getSimpleName());
        assertTrue(app.post("class/miniOb/detail").contains("{\"question_id\":1,\"option_id\":\"2\"}"));
        // the dance type line names the answer to question 4 (its first option)
        assertTrue(app.screen(), app.screen().contains("#tv_dance_type \"Low-impact dance\""));
        // favouriting closes its loading and posts the collected state
        app.tap("Add to favorites");
        app.settle(2_000);
        assertFalse(app.screen(), app.screen().contains("-- dialog"));
        assertTrue(app.post("class/miniOb/detail").contains("\"is_collect\":1"));
        // the collected page hides the button, so a second tap cannot send it again
        assertFalse(app.screen(), app.screen().contains("#rl_favorite"));
        // before a share, a session's tap opens the share with the card
        app.tap("tv_action");
        app.settle(2_000);
        assertEquals("ShareActivity", app.current().getClass().getSimpleName());
        // the app picked in the chooser reaches the coach page, which reports the share
        app.tap("route_button");
        app.settle(1_000);
        app.choose("com.example.chat");
        assertTrue(app.post("class/miniOb/detail").contains("\"is_share\":1"));
        // back on the coach page, the share has unlocked every session (each a trial now) with no failure toast
        app.back();
        app.settle(1_000);
        String unlocked = app.screen();
        assertFalse(unlocked, unlocked.contains("-- toast"));
        assertEquals(unlocked, unlocked.split("#tv_action").length, unlocked.split("#tv_trial \"Trial\"").length);
        // and a session plays: the player stays open on its video
        app.tap("tv_action");
        app.settle(3_000);
        assertEquals(app.screen(), "SessionPlayActivity", app.current().getClass().getSimpleName());
    }

    /** While the plan is made, the ring fills with the progress and the answers' status lines come into view. */
    @Test
    public void generatingShowsProgressAndAnswers() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, so the screen is seen part way
        AppDriver app = answerQuestions(1_000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_status1 \"Analyzing your answer: Hip-hop\""));
        int ring = ((ActivityCoachObGenerateBinding) ((CoachObGenerateActivity) app.current()).binding).circularSeekBar.getProgress();
        assertTrue(screen, ring > 0 && screen.contains("#tv_progress \"" + ring + "%\""));
    }

    /** Opens the coach questions over a launched app and answers all four (Hip-hop first), settling lastSettle ms after the last. */
    private static AppDriver answerQuestions(int lastSettle) throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(13_000);
        app.start(new Intent(RuntimeEnvironment.getApplication(), CoachRecommendObActivity.class));
        app.settle(1_000);
        app.tap("bottom_button");
        app.settle(1_500);
        for (int question = 0; question < 4; question++) {
            app.tap(question == 0 ? "Hip-hop" : "title_text");
            app.settle(300);
            app.touch("Continue"); // a finger on Continue goes on with the answer chosen
            app.settle(question < 3 ? 2_000 : lastSettle);
        }
        return app;
    }
}

package dance.fit.zumba.weightloss.danceburn.onboarding;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** Job 2: a new user answers the first questions (taps) and the questionnaire moves on to the body part. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void answersLeadFromGoalToBodyQuestions() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(13_000);
        assertTrue(app.screen().contains("What is your main goal?"));
        app.tap("Lose weight");
        app.settle(2_000);
        assertTrue(app.screen().contains("What is your gender?"));
        app.tap("view_female");
        app.settle(2_000);
        app.tap("18-24");
        app.settle(2_000);
        assertTrue(app.screen().contains("Which areas do you want to focus on?"));
        app.tap("bottom_button_view");
        app.settle(3_000);
        assertTrue(app.screen(), app.screen().contains("Part 2: Your body"));
        app.tap("button");
        app.settle(2_000);
        app.tap("bottom_button_view");
        app.settle(2_000);
        assertTrue(app.screen(), app.screen().contains("What is your current weight?"));
    }
}

package dance.fit.zumba.weightloss.danceburn.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import stubserver.ObEndpoints;

/** A new user answers the questionnaire (taps; an empty required answer is refused), gets a plan generated from the answers, reaches the onboarding paywall, closes it and lands in the app. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
        // the paywall's endless animations: frames run as the driver's clock moves, not within one idle
        ShadowChoreographer.setPaused(true);
        // the main screen's reminders need WorkManager, which the host starts through androidx.startup
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    @Test
    public void answersLeadToPlanAndPaywall() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(13_000);
        assertTrue(app.screen().contains("What is your main goal?"));
        app.tap("Lose weight");
        app.settle(2_000);
        assertTrue(app.screen().contains("What is your gender?"));
        app.back(); // while the back mark shows, Back goes back a page
        app.settle(2_000);
        assertTrue(app.screen(), app.screen().contains("What is your main goal?"));
        app.tap("Lose weight");
        app.settle(2_000);
        app.tap("Male"); // the words take the tap of their option
        app.settle(2_000);
        assertEquals(2, MemberManager.getInstance().getGender()); // Male's option id
        app.tap("18-24");
        app.settle(2_000);
        assertTrue(app.screen().contains("Which areas do you want to focus on?"));
        // a required answer left empty: the continue button is disabled and the question stays
        app.tap("bottom_button_view");
        app.settle(1_000);
        assertTrue(app.screen().contains("Which areas do you want to focus on?"));
        app.tap("Belly");
        app.settle(300);
        app.touch("Continue"); // a finger on Continue goes on with Belly alone
        app.settle(3_000);
        assertTrue(app.screen(), app.screen().contains("Part 2: Your body"));
        assertEquals("1", MemberManager.getInstance().prefs.getString("ob_body_areas", ""));
        app.tap("button");
        app.settle(2_000);
        // a finger on each unit: the height in feet, then back in centimetres
        app.touch("FT");
        app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_result \"5'5\"\""));
        app.touch("CM");
        app.settle(500);
        // about 182 cm is 71.65 in: the rounding carries into the feet, 6'0"
        app.drag("recyclerView", 0, -2240);
        app.settle(1_000);
        assertTrue(app.screen(), app.screen().contains("#tv_result \"182."));
        app.touch("FT");
        app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_result \"6'0\"\""));
        app.touch("Continue");
        app.settle(2_000);
        assertTrue(app.screen(), app.screen().contains("What is your current weight?"));
        app.touch("LB");
        app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_unit \"LB\""));
        app.touch("KG");
        app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_unit \"KG\""));
        // weights in lb: 132 (60.0 kg), a goal 24 lb under it (49.1 kg) at the slowest pace (0.18 kg a day): both goal-date pages say 61 days on
        app.touch("LB");
        app.settle(500);
        app.tap("bottom_button_view");
        app.settle(2_000);
        app.drag("ruler_view", -240, 0);
        assertTrue(app.screen(), app.screen().contains("#tv_result \"108\"") && app.screen().contains("lose 18% of your weight"));
        app.settle(1_000);
        Calendar goalDate = Calendar.getInstance();
        goalDate.add(Calendar.DAY_OF_MONTH, 61);
        String secondDate = "";
        // pace, goal feedback, body shapes, dancing, plan details, the second goal-date page, the yes/no questions
        for (String answer : new String[] {"bottom_button_view", "Slow and steady", "bottom_button_view",
                "bottom_button_view", "bottom_button_view", "bottom_button_view", "button", "Never, I'm new to dance",
                "Aerobics", "bottom_button_view", "About 10 minutes", "button", "Back or waist", "bottom_button_view", "bottom_button_view",
                "bottom_button_view", "bottom_button_view", "Energy", "yes_button", "yes_button", "yes_button"}) {
            if (answer.equals("Aerobics")) app.touch(answer); else app.tap(answer); // a finger on Aerobics: on the card the banner turns to
            app.settle(2_000);
            if (answer.equals("Slow and steady")) {
                assertTrue(app.screen(), app.screen().contains("by " + new SimpleDateFormat("MMM d", Locale.US).format(goalDate.getTime()) + "\""));
            }
            secondDate = app.screen().contains("#value_text") ? app.screen() : secondDate;
        }
        assertEquals("4", MemberManager.getInstance().prefs.getString("dance_style", "")); // Aerobics' option id
        assertTrue(secondDate, secondDate.contains("#value_text \"" + DateFormat.getDateInstance(DateFormat.LONG).format(goalDate.getTime()) + "\""));
        // the second page names the goal as the goal question showed it (whole pounds)
        assertTrue(secondDate, secondDate.contains("reach 108 lb by"));
        app.settle(8_000);
        assertEquals("ObNewGenerateResultActivity", app.current().getClass().getSimpleName());
        assertEquals(1, ObEndpoints.PLANS.size());
        // the plan's level title and its goal
        assertTrue(app.screen(), app.screen().contains("#level_text \"Beginner\"") && app.screen().contains("#medium_text_view_nine \"Lose weight\""));
        app.tap("Continue");
        app.settle(2_000);
        app.tap("Continue");
        app.settle(3_000);
        assertTrue(app.screen(), app.screen().contains("Unlock my plan"));
        // both products show on their cards (the second, monthly one beside the default yearly one), over the terms links
        assertTrue(app.screen(), app.screen().contains("#middle_label_text \"Monthly\"") && app.screen().contains("#copyright_text \"Terms of Use\""));
        app.touch("Monthly"); // a finger on its card chooses it: the price under the cards follows
        app.settle(300);
        assertTrue(app.screen(), app.screen().contains("#text_second \"Monthly\""));
        app.touch("iv_close");
        app.settle(3_000);
        assertEquals("DanceMainActivity", app.current().getClass().getSimpleName());
    }
}

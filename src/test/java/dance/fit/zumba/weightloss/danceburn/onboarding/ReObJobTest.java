package dance.fit.zumba.weightloss.danceburn.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;
import stubserver.ObEndpoints;

/** From the plan settings' "Custom plan", a returning user answers re_ob_2's questions again and gets a new plan built from them. */
@RunWith(RobolectricTestRunner.class)
public class ReObJobTest {
    @Test
    public void customPlanRebuiltFromNewAnswers() throws Exception {
        AppDriver app = ReturningUser.openMain();
        int oldProgram = ObEndpoints.PLANS.values().iterator().next().get("program_id").getAsInt();
        // a height answered in cm: user/detail hands its unit back in last_ob_choice, which the redo opens the height in; the weights answered it hands back as the user's
        app.post("ob/updateUserChoice", "height_first", "165", "height_last", "0", "height_unit", "1", "current_weight", "64.0", "target_weight", "61.0");
        UserProfileSaver.saveUserInfo(new JSONObject(app.post("user/detail")), false);
        assertEquals(1, MemberManager.getInstance().prefs.getInt("ob_height_unit", 0));
        app.tap("iv_setting");
        app.settle(1500);
        app.tap("cl_custom_plan");
        app.settle(500);
        app.tap("positive_horizontal");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("Have you danced before?"));
        // experience, style (Latin), body areas, height, weight, goal weight, level, session length
        for (String answer : new String[] {"Never, I'm new to dance", "Latin", "bottom_button_view", "Belly", "bottom_button_view",
                "bottom_button_view", "bottom_button_view", "bottom_button_view", "Beginner", "About 10 minutes"}) {
            app.tap(answer);
            app.settle(answer.equals("Latin") || answer.equals("Belly") ? 300 : 2000);
        }
        app.settle(8000);
        assertEquals("ObNewGenerateResultActivity", app.current().getClass().getSimpleName());
        // the height ruler's default (re_ob_2.json) is the height shown with the plan; the weight ruler starts at the weight answered
        assertTrue(app.screen(), app.screen().contains("165.0cm") && app.screen().contains("64.0kg"));
        // the same account (the generation registers the device again) has a new plan from the new answers
        assertEquals(1, ObEndpoints.PLANS.size());
        JsonObject plan = ObEndpoints.PLANS.values().iterator().next();
        assertNotEquals(oldProgram, plan.get("program_id").getAsInt());
        assertEquals("1", plan.getAsJsonObject("choice_content").get("11").getAsString());
    }
}

/*
 * Runs two Settings flows against the stub server for a guest given an email and Guest.PASSWORD:
 * the first changes the email, then the password, and checks that the log-in screen that follows
 * refuses the old password for the new email; the second saves a profile with a pending email
 * change and checks the change screen shows that address.
 */
package dance.fit.zumba.weightloss.danceburn.login;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;

/** From Settings, change the email, then the password; the account answers to the new email and the old password is refused; a change awaiting its link, saved from a profile without onboarding answers, shows. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCredentialsJobTest {
    @Test
    public void changeEmailAndPassword() throws Exception {
        AppDriver app = Guest.register();
        Guest.account(app);
        Guest.openSettings(app);
        app.tap("count_down_view");
        app.settle(500);
        // nanoTime gives each run an address not asked for before.
        String email = "new" + System.nanoTime() + "@example.com";
        app.type("et_email", email);
        app.tap("rtv_submit");
        app.settle(300);
        Guest.assertShows(app, "confirmation link to " + email);
        // button1 closes the confirmation dialog; the change screen then shows the pending
        // address.
        app.tap("button1");
        app.settle(1500);
        Guest.assertShows(app, "#tv_new_email \"" + email + "\"");
        app.back();
        app.settle(500);
        app.tap("option_layout12");
        app.settle(500);
        app.type("old_password_input", Guest.PASSWORD);
        app.type("password_input", "secret3");
        app.type("confirm_password_input", "secret3");
        app.tap("submit_button");
        app.settle(1500);
        Guest.assertShows(app, "toast: Password changed, please log in again");
        // The password change left the app on the log-in screen, where the new email with the old
        // password is expected to be refused.
        app.type("et_email", email);
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        Guest.assertShows(app, "toast: Incorrect email or password");
    }

    @Test
    public void awaitedEmailChangeFromAProfileWithoutOnboardingAnswers() throws Exception {
        AppDriver app = Guest.register();
        Guest.account(app);
        Guest.openSettings(app);
        JSONObject user = new JSONObject(app.post("user/detail")); // no last_ob_choice; a new email awaits its link
        user.remove("last_ob_choice");
        UserProfileSaver.saveUserInfo(user.put("update_email_info", new JSONObject().put("status", 0).put("email", "next@example.com")), false);
        app.tap("count_down_view");
        app.settle(500);
        Guest.assertShows(app, "#tv_new_email \"next@example.com\"");
    }
}

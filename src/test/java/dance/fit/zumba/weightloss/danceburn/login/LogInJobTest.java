package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 6: after logging out in Settings, log in with email and password (empty email and wrong password refused), or ask for a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class LogInJobTest {
    @Test
    public void logInWithPasswordOrCode() throws Exception {
        AppDriver app = Guest.register();
        String email = Guest.account(app);
        Guest.logOut(app);
        app.type("et_password", "wrong1");
        app.tap("tv_login");
        app.settle(500);
        Guest.assertShows(app, "toast: Your email is not valid");
        app.type("et_email", email);
        app.tap("tv_login");
        app.settle(1500);
        Guest.assertShows(app, "toast: Incorrect email or password");
        app.tap("tv_login_with_code");
        app.settle(1500);
        Guest.assertShows(app, "We sent a code to " + email);
        app.back();
        app.settle(500);
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        assertFalse(app.screen(), app.current() instanceof LogInEmailActivity);
        assertEquals(email, MemberManager.getInstance().getEmail());
    }
}

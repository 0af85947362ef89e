package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertTrue;

/** Job 11: log out from Settings, then delete another account: its email logs in no more. */
@RunWith(RobolectricTestRunner.class)
public class LogOutDeleteJobTest {
    @Test
    public void logOutThenDelete() throws Exception {
        AppDriver app = Guest.register();
        Guest.account(app);
        Guest.openSettings(app);
        app.tap("value_text2");
        app.tap("button1");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof LogInEmailActivity);
        assertTrue(MemberManager.getInstance().isLoggedOut());
        app = Guest.register();
        String email = Guest.account(app);
        Guest.openSettings(app);
        app.tap("delete_account_tv");
        app.tap("button1");
        app.settle(1500);
        assertTrue(app.screen(), app.current() instanceof LogInEmailActivity);
        app.type("et_email", email);
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        Guest.assertShows(app, "toast: There is no account with this email");
    }
}

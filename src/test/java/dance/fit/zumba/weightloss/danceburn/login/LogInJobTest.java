package dance.fit.zumba.weightloss.danceburn.login;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.login.dialog.LogOutDialog;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 6: log in from the profile with email and password (empty email and wrong password refused), or ask for a one-time code. */
@RunWith(RobolectricTestRunner.class)
public class LogInJobTest {
    @Test
    public void logInWithPasswordOrCode() throws Exception {
        AppDriver app = Guest.register();
        String email = Guest.account(app);
        LogOutDialog.logOut();
        app.start(new Intent(RuntimeEnvironment.getApplication(), LogInEmailActivity.class).putExtra("is_from_profile", true));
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
        assertNull(app.screen(), app.current());
        assertEquals(email, MemberManager.getInstance().getEmail());
    }
}

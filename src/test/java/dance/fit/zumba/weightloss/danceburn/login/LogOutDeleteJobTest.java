package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingActvity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Log out from Settings, log in again with a code from the log-in screen, then delete the account: its email logs in no
 * more, and Back on the log-in screen leaves the app (the code log-in closed the log-in screens under it).
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutDeleteJobTest {
    @Test
    public void logOutThenDelete() throws Exception {
        AppDriver app = Guest.register();
        String email = Guest.account(app);
        Guest.openSettings(app);
        app.tap("value_text2");
        app.tap("button1");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof LogInEmailActivity);
        assertTrue(MemberManager.getInstance().isLoggedOut());
        app.type("et_email", email);
        Guest.typeMailedCode(app);
        app.settle(3000);
        assertEquals(email, MemberManager.getInstance().getEmail());
        // Settings, where the job starts (over the main screen, or over the paywall the start config the code log-in asks for may open)
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActvity.class));
        app.settle(1000);
        app.tap("delete_account_tv");
        app.tap("button1");
        app.settle(1500);
        assertTrue(app.screen(), app.current() instanceof LogInEmailActivity);
        app.type("et_email", email);
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        Guest.assertShows(app, "toast: There is no account with this email");
        app.back();
        app.settle(500);
        assertNull(app.screen(), app.current());
    }
}

package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;

/**
 * Job 8: a guest adds an email and a password from the Settings password row; after a log out, the login screen signs up a new
 * account, which goes on to the main screen, logs out and in again; the splash's Log in signs up its guest, who goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {
    @Test
    public void guestSignsUp() throws Exception {
        AppDriver app = Guest.register();
        Guest.openSettings(app);
        Guest.assertShows(app, "\"Not set\"");
        app.tap("option_layout12");
        app.settle(500);
        app.type("old_password_input", "bea@example.com");
        app.type("password_input", "secret2");
        app.type("confirm_password_input", "secret2");
        app.tap("submit_button");
        app.settle(1500);
        assertEquals("All set: you can log in with your email and password", ShadowToast.getTextOfLatestToast());
        assertEquals("bea@example.com", MemberManager.getInstance().getEmail());
        assertEquals(1, MemberManager.getInstance().preferences.getInt("has_password", 0));
        Guest.logOut(app); // logged out, the login screen's sign-up makes a new account
        app.tap("tv_sign_up");
        app.settle(500);
        app.type("old_password_input", "cy@example.com");
        app.type("password_input", "secret4");
        app.type("confirm_password_input", "secret4");
        app.tap("submit_button");
        app.settle(1500);
        assertEquals("All set: you can log in with your email and password", ShadowToast.getTextOfLatestToast());
        app.tap("me_item");
        app.settle(1000);
        Guest.assertShows(app, "#tv_email \"cy@example.com\"");
        Guest.logOut(app);
        app.type("et_email", "cy@example.com");
        app.type("et_password", "secret4");
        app.tap("tv_login");
        app.settle(1500);
        app.tap("me_item");
        app.settle(1000);
        Guest.assertShows(app, "#tv_email \"cy@example.com\"");
    }

    @Test
    public void splashLogInSignsUp() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver(System.out);
        app.launch();
        while (!(app.current() instanceof LogInEmailActivity)) { // Log in answers once the splash's entrance is over
            app.tap("splash_login");
            app.settle(200);
        }
        app.tap("tv_sign_up");
        app.type("old_password_input", "dee@example.com");
        app.type("password_input", "secret5");
        app.type("confirm_password_input", "secret5");
        app.tap("submit_button");
        app.tap("ivCloseEntry"); // the main screen's purchase pop-up and its last offer
        app.tap("iv_close");
        app.settle(1000);
        app.tap("me_item");
        app.settle(1000);
        Guest.assertShows(app, "#tv_email \"dee@example.com\"");
    }
}

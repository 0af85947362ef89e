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
 * A guest adds an email and a password from the Settings password row; after a log out, the code log-in of an unknown email
 * signs up a new account; the splash's Log in signs up its guest; each new account goes on to the questionnaire.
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
        Guest.logOut(app); // logged out, the code log-in of an unknown email offers an account, whose sign-up makes it
        app.type("et_email", "cy@example.com");
        Guest.typeMailedCode(app);
        app.settle(1500);
        app.tap("Create account");
        app.settle(1500);
        app.type("old_password_input", "cy@example.com");
        app.type("password_input", "secret4");
        app.type("confirm_password_input", "secret4");
        app.tap("submit_button");
        app.settle(1500);
        assertEquals("All set: you can log in with your email and password", ShadowToast.getTextOfLatestToast());
        assertEquals("cy@example.com", MemberManager.getInstance().getEmail());
        Guest.assertShows(app, "What is your main goal?"); // a new account has no plan yet: the questionnaire, as the splash sends it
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
        app.touch("Sign up"); // a finger, on the log-in screen and on the sign-up screen
        app.type("old_password_input", "dee@example.com");
        app.type("password_input", "secret5");
        app.type("confirm_password_input", "secret5");
        app.touch("Sign up");
        app.settle(1000);
        assertEquals("dee@example.com", MemberManager.getInstance().getEmail());
        Guest.assertShows(app, "What is your main goal?");
    }
}

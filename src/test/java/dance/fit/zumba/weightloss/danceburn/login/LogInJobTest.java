package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppStateUtils;
import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionPLayPresenterImpl;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A guest who practised logs in from the Me tab, is asked to merge, and the account counts that practice; after logging out
 * in Settings, log in with email and password (empty email and wrong password refused), or ask for a one-time code; the log-in that
 * the sign-up's Log in link opens, with no main screen under it, goes on to the main screen and leaves no log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInJobTest {
    @Test
    public void logInWithPasswordOrCode() throws Exception {
        AppDriver app = Guest.register(); // a guest who practised logs in from the Me tab
        new SessionPLayPresenterImpl().reportPractice(10, 60, 102, 0, 0, 0, String.valueOf(System.currentTimeMillis()), true, 0, 0);
        app.settle(1500);
        app.tap("navigation_progress");
        app.settle(1500);
        app.tap("me_item");
        app.settle(1500);
        app.back(); // a guest's first visit asks for an email first
        Guest.assertShows(app, "#view_sign_up \"Sign up\"");
        app.touch("Log in"); // a finger on the head's Log in, beside Sign up
        app.settle(1000);
        app.type("et_email", "pat.progress@example.com");
        app.type("et_password", "dance123");
        app.touch("Log in");
        app.settle(1500);
        app.tap("button1"); // Merge
        app.settle(3000);
        assertEquals(45 + 10, MemberManager.getInstance().preferences.getInt("minutes", 0)); // Pat's seeded practice and the guest's
        Guest.assertShows(app, "#tv_email \"pat.progress@example.com\"");
        assertFalse(app.screen(), app.screen().contains("Keep your progress safe"));
        app.tap("navigation_progress"); // shown again, it asks for the merged streak: Pat's day and today
        app.settle(1500);
        Guest.assertShows(app, "#tv_streak_days \"2-day streak\"");
        app = Guest.register();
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
        app.tap("tv_sign_up");
        app.settle(1500);
        app.tap("login_text");
        app.settle(1000);
        app.type("et_email", email);
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        assertFalse(app.screen(), AppStateUtils.Holder.INSTANCE.hasActivity(LogInEmailActivity.class));
        assertEquals(email, MemberManager.getInstance().getEmail());
    }
}

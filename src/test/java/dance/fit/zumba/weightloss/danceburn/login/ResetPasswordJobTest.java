/*
 * Logs out an account made through Guest, asks for a password reset from the log-in screen, and
 * checks that the success dialog appears and that Guest.PASSWORD then no longer logs in.
 */
package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.dialog.ResetPasswordSuccessDialog;

import static org.junit.Assert.assertTrue;

/** From the login screen, reset a forgotten password; the old one no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
    @Test
    public void resetPassword() throws Exception {
        AppDriver app = Guest.register();
        String email = Guest.account(app);
        Guest.logOut(app);
        app.type("et_email", email);
        app.tap("tv_forgot_password");
        app.settle(500);
        app.tap("tv_submit");
        app.settle(1500);
        assertTrue(app.screen(), ShadowDialog.getLatestDialog() instanceof ResetPasswordSuccessDialog);
        // Dismissed directly, so the Back that follows leaves the reset screen rather than closing
        // the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        app.back();
        app.settle(500);
        // Only the password is typed: the email typed before the reset is expected to still be in
        // et_email.
        app.type("et_password", Guest.PASSWORD);
        app.tap("tv_login");
        app.settle(1500);
        Guest.assertShows(app, "toast: Incorrect email or password");
    }
}

/*
 * Drives the redeem screen through the app driver, trying a refused code and then an accepted one
 * on the same screen. Each tap is followed by a settle, so the request's answer and its toast
 * reach the screen dump before it is read.
 */
package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** A wrong redeem code is refused; a right one is applied and listed. */
@RunWith(RobolectricTestRunner.class)
public class RedeemJobTest {
    @Test
    public void wrongAndRightCode() throws Exception {
        AppDriver app = Guest.register();
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab.activity.RedeemActivity"));
        app.settle(1500);
        app.type("voucher_input", "NOPE42");
        app.touch("Redeem");
        app.settle(1500);
        // The refusal appears only as a toast line in the screen text, and the screen stays open
        // for the second attempt.
        assertTrue(app.screen().contains("toast: This redemption code is not valid"));
        app.type("voucher_input", "DANCE7");
        app.touch("Redeem");
        app.settle(1500);
        String screen = app.screen();
        // The screen text is the assertion message, so a failure prints what was shown; the quoted
        // code proves it is listed.
        assertTrue(screen, screen.contains("toast: Redeemed successfully") && screen.contains("\"DANCE7\""));
    }
}

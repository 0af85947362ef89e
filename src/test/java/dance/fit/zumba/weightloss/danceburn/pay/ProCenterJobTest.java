/*
 * One test starts the membership centre directly for a guest registered through Guest.register,
 * then taps through to its subscription screen, settling after each step so posted work finishes
 * before the screen is read.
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

/** The membership centre of an unpaid user opens its subscriptions, which the server lists empty. */
@RunWith(RobolectricTestRunner.class)
public class ProCenterJobTest {
    @Test
    public void noSubscriptionShown() throws Exception {
        AppDriver app = Guest.register();
        // The screen is named by a string, so renaming or moving that activity fails only when
        // this test runs.
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab.activity.ProCenterActivity"));
        app.settle(1500);
        // Checked before the tap, so the empty list below belongs to an unpaid account.
        assertFalse(MemberManager.getInstance().isVip());
        app.tap("constraint_layout_five");
        app.settle(1500);
        // Compared by simple name only, so the screen's package is not checked.
        assertEquals("ManageSubstriptionActivity", app.current().getClass().getSimpleName());
        assertTrue(app.screen().contains("\"No subscriptions\""));
        app.show();
    }
}

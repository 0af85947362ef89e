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

/** Job 20: the paywall offers the server's products; buying one with no store reachable leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobTest {
    @Test
    public void buyingWithoutAStoreLeavesTheUserUnpaid() throws Exception {
        AppDriver app = Guest.register();
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity"));
        app.settle(1500);
        app.show();
        app.tap("purchase_layout");
        app.settle(3000);
        app.show();
        assertFalse(MemberManager.getInstance().isVip());
        assertFalse(app.current().isFinishing());
    }
}

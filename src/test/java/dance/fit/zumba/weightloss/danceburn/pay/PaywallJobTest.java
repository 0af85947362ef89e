package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/**
 * Job 20, buying without the paywall screen: an "inApp" deep link on the main screen creates the
 * order at the server and starts the store, which answers unpaid; its redeem offer opens and the
 * user stays free. (The paywall screen itself stops at its privilege rows' blank colours.)
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobTest {
    @Test
    public void inAppLinkStaysUnpaid() throws Exception {
        AppDriver app = ReturningUser.openMain();
        Activity activity = app.current();
        LinkJumpToPageManage.INSTANCE.createJumpIntentWithParams(activity, "{\"page\":\"inApp\",\"info\":{\"productId\":\"vip.android.1_year.001\"},"
                + "\"redeem_pay\":{\"is_redeem\":1,\"product_id\":\"vip.android.1_year.redeem.001\",\"product_price\":\"29.99\",\"price_conversion\":2,"
                + "\"main_text\":\"Wait, a better price\",\"sub_text\":\"First year reduced\"}}", 0, 0, null);
        app.settle(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Wait, a better price"));
        app.tap("Get it now"); // the offer's order starts: the purchase's loading shows
        assertTrue(app.screen(), app.screen().contains("#tv_purchase_loading"));
        app.settle(2000);
        assertFalse(MemberManager.getInstance().isVip());
    }
}

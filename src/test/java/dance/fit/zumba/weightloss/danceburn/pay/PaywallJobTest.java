package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.InAppPurchaseCloseRedeemDialog;
import dance.fit.zumba.weightloss.danceburn.maintab.view.LinGradientCornerView;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/**
 * Buying without the paywall screen: an "inApp" deep link on the main screen creates the
 * order at the server and starts the store, which answers unpaid; its redeem offer opens and the
 * user stays free. Then the paywall itself, from Home's pay banner: a finger on another product
 * chooses it (its check mark and its price under the button), Unlock orders it, Back shows the
 * close offer, whose Claim offer orders its product, and a second Back closes the offer and the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobTest {
    @Test
    public void paywallAndInAppLinkStayUnpaid() throws Exception {
        AppDriver app = ReturningUser.openMain();
        AppStartConfigPresenter config = new AppStartConfigPresenter(); // the start-up and paywall configs, as the splash loads them
        config.attachView(() -> { });
        config.loadStartAppConfig();
        app.settle(1500);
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

        app.tap("pb_progress_min"); // Home's pay banner opens the paywall
        app.settle(2000);
        InAppPurchaseActivity paywall = (InAppPurchaseActivity) app.current();
        // a product's card paints its gradient under its words
        View row = ((ViewGroup) paywall.findViewById(R.id.view_list)).getChildAt(0);
        LinGradientCornerView card = row.findViewById(R.id.effect_view);
        boolean[] painted = {false};
        row.draw(new Canvas(Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                painted[0] |= paint.getShader() == card.gradient;
                super.drawRoundRect(rect, rx, ry, paint);
            }
        });
        assertTrue(painted[0]);
        app.touch("$19.99/3 months");
        ShadowLooper.idleMainLooper(); // the click the finger's lift posts
        app.settle(500);
        assertEquals(R.drawable.icon_in_app_purchase_selected, checkMark(paywall, "$19.99/3 months"));
        assertEquals(R.drawable.icon_in_app_purchase_unselected, checkMark(paywall, "$39.99/year"));
        assertTrue(app.screen(), app.screen().contains("#bottom_view \"$19.99\""));
        app.touch("tv_hint"); // Unlock orders the product chosen
        ShadowLooper.idleMainLooper();
        assertEquals("vip.android.3_month.001", paywall.getProductId());
        app.settle(2000);
        app.back();
        app.settle(500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InAppPurchaseCloseRedeemDialog);
        app.touch("Claim offer");
        ShadowLooper.idleMainLooper();
        assertEquals("vip.android.1_year.redeem.001", paywall.getProductId());
        app.settle(2000);
        app.back(); // a second Back closes the offer and the page
        app.settle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(paywall.isFinishing());
        assertFalse(MemberManager.getInstance().isVip());
    }

    /** The drawable of the check mark in the list's first row that shows that price. */
    private static int checkMark(Activity paywall, String price) {
        ViewGroup list = paywall.findViewById(R.id.view_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView shown = row.findViewById(R.id.tv_price);
            if (shown != null && price.contentEquals(shown.getText())) {
                return Shadows.shadowOf(((ImageView) row.findViewById(R.id.select_icon)).getDrawable()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no row " + price);
    }
}

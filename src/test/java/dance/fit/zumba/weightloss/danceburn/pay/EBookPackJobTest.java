package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import dialog.LoadingDialog;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** The add-on screens of a free user, with the server's offers; the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EBookPackJobTest {
    private static Intent screen(String name) {
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab." + name);
    }

    /** From the membership centre, the server's e-book pack: its button orders the pack's product (unpaid), its close mark leaves. */
    @Test
    public void ebookPackStaysUnpaid() throws Exception {
        AppDriver app = Guest.register();
        app.start(screen("activity.ProCenterActivity"));
        app.settle(1500);
        app.touch("My E-books");
        app.settle(1500);
        EBookPackagePurchaseActivity page = (EBookPackagePurchaseActivity) app.current();
        String shown = app.screen();
        assertTrue(shown, shown.contains("\"Dance E-books\"") && shown.contains("\"A 28-Day Dance Plan\"") && shown.contains("#bold_text \"$9.99\"")
                && shown.contains("#medium_text_one \"Email us your suggestions\""));
        app.touch("medium_text_one"); // a finger on the line under Continue starts the feedback email
        assertEquals("Valuable advice from dancefit user", shadowOf(page).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_SUBJECT));
        app.touch("Continue");
        ShadowLooper.idleMainLooper(); // the click the finger's lift posts
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertEquals("ebook.android.pack.onetime.001", page.getProductId());
        app.settle(1500);
        assertFalse(MemberManager.getInstance().isVip());
        app.touch("cover_image"); // a guest is asked for an email first; closing that leaves the page
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("#edit_text \"(Email)\""));
        app.touch("iv_close");
        app.settle(1000);
        assertTrue(page.isFinishing());
    }

    /** The Plus bundle and famous-coach pages stay open with the server's prices; a paid store answer (set here) ends at Plus's complete page, the server still unpaid. */
    @Test
    public void plusAndCoachPlanOffers() throws Exception {
        // no video is cached yet: the player starts empty, which this host's media player refuses
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            try {
                shadow.setDataSource(DataSource.toDataSource("none"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 10));
        AppDriver app = Guest.register();
        app.start(screen("activity.FundamentalPurchaseActivity"));
        app.settle(1000);
        assertTrue(app.screen().contains("$19.99"));
        app.current().finish();
        app.settle(300);
        app.start(screen("PlusPurchaseActivity"));
        app.settle(1000);
        PlusPurchaseActivity plus = (PlusPurchaseActivity) app.current();
        assertTrue(app.screen().contains("$29.99"));
        app.touch("Continue"); // a finger on the button's words starts the order with its loading
        ShadowLooper.idleMainLooper(); // the click the finger's lift posts
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        app.settle(1500);
        assertEquals(plus, app.current());
        plus.onPurchasesUpdated(Collections.singletonList(new Purchase(
                "{\"productId\":\"vip.android.1_year.plus.001\",\"purchaseToken\":\"test\"}", "")));
        app.settle(1500);
        assertEquals("PlusPruchaseCompleteActivity", app.current().getClass().getSimpleName());
        assertEquals(0, MemberManager.getInstance().plusState());
    }

    /** A super-VIP member (set here) gets the server's tier upsell against the product bought; the store answers unpaid. */
    @Test
    public void tierUpsellOffer() throws Exception {
        AppDriver app = Guest.register();
        MemberManager.getInstance().setSuperVip(1);
        MemberManager.getInstance().save();
        AppStartConfigPresenter config = new AppStartConfigPresenter();
        config.attachView(() -> { });
        config.loadStartAppConfig();
        app.settle(1500);
        app.start(screen("activity.SkuUpsellActivity"));
        app.settle(1000);
        String shown = app.screen();
        assertTrue(shown, shown.contains("$39.99") && shown.contains("Cancel"));
        assertFalse(shown, shown.contains("\"Close\"")); // iv_close alone closes
        app.touch("Upgrade and save 24%"); // a finger on Upgrade starts the order with its loading
        ShadowLooper.idleMainLooper(); // the click the finger's lift posts
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        app.settle(1500);
        assertEquals("SkuUpsellActivity", app.current().getClass().getSimpleName());
    }
}

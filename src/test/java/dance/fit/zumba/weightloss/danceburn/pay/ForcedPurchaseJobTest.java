package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ForcePurchaseCloseRedeemDialog;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

/**
 * Each template of the server's free and VIP forced purchase configs opens the screen that
 * ForcePurchaseManager's intent picks, showing that template's title and prices, and closes.
 * Templates 4 and 6 (whose turntable file is not downloaded) open the turntable screen, where Back
 * opens the redeem offer. Buying on template 5 ends unpaid at its redeem offer. The coach template's
 * ticker shows purchase lines.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedPurchaseJobTest {
    @Test
    public void everyTemplateOpensAndCloses() throws Exception {
        AppDriver app = Guest.register();
        String[] screens = {"ForcedPurchaseActivity", "ForcedPurchaseActivity3", "ForcedPurchaseActivity4", "ForcedPurchaseActivity4",
                "ForcedPurchaseActivity5", "ForcedPurchaseActivity8", "ForcedPurchaseActivity7"};
        String[] texts = {"Unlock all dance workouts", "Limited offer", "Unlock now $39.99", "Unlock now $39.99", "Dance with a coach", "$39.99", "Save 66%"};
        int shown = 0;
        for (ForcePurchaseManager.Type type : new ForcePurchaseManager.Type[]{ForcePurchaseManager.Type.FREE, ForcePurchaseManager.Type.VIP}) {
            for (ForcedPurchaseConfigTemplate template : ForcePurchaseManager.getInstance(type).loadConfig().getStrategyConfig().getTemplateList()) {
                Intent intent = NavigationIntents.buildForcedPurchaseIntent(RuntimeEnvironment.getApplication(), template, type, true);
                app.start(intent);
                app.settle(1000);
                String screen = app.screen();
                assertEquals(screens[shown], app.current().getClass().getSimpleName());
                assertTrue(screen, screen.contains(texts[shown]));
                if (shown == 2 || shown == 4) {
                    // templates 4 and 8 show the yearly price converted to a month
                    assertTrue(screen, screen.contains("$3.33/month"));
                }
                if (shown == 2) {
                    // Back goes through its close path: its own redeem offer opens over it
                    android.app.Dialog earlier = ShadowDialog.getLatestDialog();
                    app.back();
                    app.settle(500);
                    assertTrue(app.screen(), ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog() instanceof ForcePurchaseCloseRedeemDialog);
                }
                if (shown == 4) {
                    // its ticker flips to a purchase line every 3 s, read by resource name
                    app.settle(3500);
                    assertTrue(app.screen(), app.screen().contains("just got Premium"));
                }
                if (shown == 0) {
                    // its close offers the yearly redeem product at its monthly price, billed yearly; the offer's close leaves
                    app.touch("ivCloseEntry");
                    app.settle(500);
                    assertTrue(app.screen(), app.screen().contains("#tv_unit \"Billed yearly\""));
                    app.touch("iv_close");
                    app.settle(500);
                    assertEquals(null, app.current());
                    shown++;
                    continue;
                }
                if (shown == 1) {
                    // the buy button of template 5 sits on its card: the order goes to the store, which answers unpaid, and the redeem offer opens
                    app.touch("Continue");
                    app.settle(1500);
                    assertTrue(app.screen().contains("Wait! A special offer for you"));
                }
                app.current().finish();
                app.settle(300);
                shown++;
            }
        }
        assertEquals(7, shown);
        assertFalse(MemberManager.getInstance().isVip());
    }
}

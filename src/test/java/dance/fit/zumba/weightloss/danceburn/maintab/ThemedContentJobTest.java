package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FundamentalPurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterListActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** The music tab, the stretch zone, the master class list and a master class's sessions show the server's themed content. */
@RunWith(RobolectricTestRunner.class)
public class ThemedContentJobTest {
    @Test
    public void musicStretchZoneAndMasterClassesShowServerContent() throws Exception {
        // the editor's-pick feed's action button pulses endlessly: frames run as the driver's clock moves, not within one idle
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // and the windows draw them, as on a phone (a tab's page slides in)
        AppDriver app = ReturningUser.openMain();
        // the Me tab's partner-app card: a finger on its Get opens the app's guide
        app.tap("me_item");
        app.settle(1500);
        app.touch("iv_close"); // a guest's first visit offers to bind an email; its close mark shuts the offer
        app.settle(500);
        app.touch("Get");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideJustStretchAppActivity);
        app.back();
        app.settle(1000);
        app.tap("navigation_music");
        app.settle(2000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 10));
        app.tap("cover_image");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("#titleText \"K-Pop Sweat\"") && app.screen().contains("#tagsText \"Josh   \""));
        app.touch("Save video"); // a free user's finger on the feed's button opens the paywall
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof InAppPurchaseActivity);
        app.back(); // the paywall closes and, the first time, opens the rating page, which its close mark leaves
        app.settle(1000);
        app.touch("iv_close");
        app.settle(1000);
        app.back();
        app.settle(1000);
        app.drag("list_recycler_view", 0, 200); // a finger scrolls the list, and the side index shows
        app.settle(500);
        app.drag("side_index_view", 0, 15); // it slides up the index to its second letter, L: the list moves to Latin Hits
        app.settle(500);
        String music = app.screen();
        assertTrue(music, music.contains("#category_text \"Latin Hits\"") && music.contains("\"Latin Warm-Up\"")
                && music.contains("\"Cha-Cha Toning\""));
        app.tap("navigation_library");
        app.settle(2000);
        app.tap("iv_search");
        app.settle(1500);
        app.tap("Yoga zone");
        app.settle(2000);
        String all = app.screen();
        assertTrue(all, all.contains("#tv_all \"All\"") && all.contains("\"Chair Yoga Stretch\"") && all.contains("\"Seated Shoulder Release\""));
        app.tap("view_bottom_bar"); // the bottom bar's background takes the bar's tap: the Plus offer (it closes here, no start config named its product)
        app.settle(1000);
        assertEquals(10032, SourceReferUtils.getInstance().sourceInfo.source);
        app.touch("Pilates");
        app.settle(1000);
        String pilates = app.screen();
        assertTrue(pilates, pilates.contains("\"Pilates Core Stretch\"") && !pilates.contains("\"Chair Yoga Stretch\""));
        app.touch("Pilates Hip Opener");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("#name_text_view \"Mia\""));
        app.back();
        app.settle(1000);
        app.back();
        app.settle(1000);
        app.tap("Master lessons");
        app.settle(2000);
        String masters = app.screen();
        assertTrue(masters, masters.contains("\"Salsa with Karina\"") && masters.contains("\"4 sessions  Latin\""));
        app.tap("Salsa with Karina");
        app.settle(2000);
        String detail = app.screen();
        assertTrue(detail, detail.contains("\"Four classes from the first salsa step to a full routine\"") && detail.contains("\"Cha-Cha Toning\""));
        app.back(); // one Back leaves the page (a finger's window is in touch mode: its tab strip holds no focus and takes no key)
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof MasterListActivity);
        app.tap("Salsa with Karina");
        app.settle(2000);
        // a free user's session tap opens the famous-coach purchase; a member's (set here) plays the plan from it
        app.tap("Latin Warm-Up");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof FundamentalPurchaseActivity);
        app.back();
        app.settle(1000);
        MemberManager.getInstance().setSuperVip(1);
        MemberManager.getInstance().save();
        app.tap("Session");
        app.settle(1000);
        app.drag("view_list", 0, 150); // a finger's slow drag brings the second row up from the start button at the page's foot
        app.touch("Salsa Basics");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof SessionPlayActivity && CommonToolsUtils.playMessages.size() == 3);
    }
}

package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

/** Dormant pre-onboarding choice, opened by a server link as LinkJumpToPageManage does: the streak path picks a length and lands on the main screen; the streak goal pages keep Back. */
@RunWith(RobolectricTestRunner.class)
public class StreakPickJobTest {
    @Test
    public void streakPathEndsOnMainScreen() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.maintab.ObPreActivity\", \"info\": \"\"}"));
        app.settle(1000);
        app.tap("first_option");
        app.settle(1000);
        assertEquals("Streak1Activity", app.current().getClass().getSimpleName());
        // the back key is swallowed: only a pick leads on
        Activity streak1 = app.current();
        app.back();
        app.settle(500);
        assertFalse(streak1.isFinishing());
        assertTrue(app.screen(), app.screen().contains("\"14 days\""));
        app.tap("14 days");
        app.settle(1000);
        assertEquals("Streak2Activity", app.current().getClass().getSimpleName());
        // its layout number is also the set-password screen's: only its own button shows
        assertFalse(app.screen(), app.screen().contains("Set password"));
        app.tap("Continue");
        app.settle(2000);
        assertEquals("DanceMainActivity", app.current().getClass().getSimpleName());
        // the streak goal page a purchase opens keeps Back too
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.maintab.StreakActivity\", \"info\": \"\"}"));
        app.settle(1000);
        app.back();
        app.settle(500);
        assertEquals("StreakActivity", app.current().getClass().getSimpleName());
    }
}
